/*
 * Shows each effect category as one row of item_type_effect, built through BaseAdapter. createVH
 * wraps every row binding in a TypeEffectViewHolder. Its bind writes the name and styles the row
 * from the model's selected flag. Its click handler runs the base handling, then passes the tapped
 * model to onClickItem. The adapter never changes selected itself, so the caller decides which
 * category is filled and rebinds the rows.
 */
package com.briteza.soundeffect.voicechanger.ui.voice_effect.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.TypeEffectModel
import com.briteza.soundeffect.voicechanger.databinding.ItemTypeEffectBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseAdapter

/**
 * The effect categories as tabs; the selected one is filled. A tap passes the category on.
 */
class ItemTypeEffectAdapter(
    var context: Context,
    var lists: MutableList<TypeEffectModel>,
    var onClickItem: (TypeEffectModel) -> Unit,
) : BaseAdapter<ItemTypeEffectBinding, TypeEffectModel>(lists) {

    override fun getLayoutRes(): Int = R.layout.item_type_effect

    override fun createVH(binding: ItemTypeEffectBinding): RecyclerView.ViewHolder =
        TypeEffectViewHolder(binding)

    inner class TypeEffectViewHolder(binding: ItemTypeEffectBinding) :
        BaseAdapter<ItemTypeEffectBinding, TypeEffectModel>.BaseVH<Any>(binding) {

        override fun onItemClickListener(data: TypeEffectModel) {
            super.onItemClickListener(data)
            onClickItem.invoke(data)
        }

        override fun bind(data: TypeEffectModel) {
            super.bind(data)
            binding.model = data
            binding.tvType.text = data.name
            // Background and text colour are both set in each branch, because a recycled row keeps
            // whatever the item it showed before left on it.
            binding.tvType.setBackgroundResource(
                if (data.selected) R.drawable.act_bg_button else R.drawable.bg_type_effect_pill
            )
            binding.tvType.setTextColor(
                ContextCompat.getColor(
                    context, if (data.selected) R.color.act_on_primary else R.color.dlg_text
                )
            )
        }
    }
}
