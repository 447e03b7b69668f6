/*
 * Binds EffectModel rows through BaseAdapter. createVH makes an EffectViewHolder, and its bind
 * sets the model, name and icon. It shows ivBackground only when the row's id matches
 * VoiceEffectActivity.effectModelSelected. The highlight is read from that shared static at bind
 * time, not from the row's own flag. So when the pick changes, every adapter must be redrawn,
 * which TypeEffectsFragment does for each page.
 */
package com.briteza.soundeffect.voicechanger.ui.voice_effect.adapter

import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.EffectModel
import com.briteza.soundeffect.voicechanger.databinding.ItemEffectBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseAdapter
import com.briteza.soundeffect.voicechanger.ui.voice_effect.VoiceEffectActivity
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.visible

/**
 * The effects of one category, icon and name; the ring marks the effect picked on the screen
 * (VoiceEffectActivity.effectModelSelected). A tap passes the effect on.
 */
class ItemEffectAdapter(
    var lists: MutableList<EffectModel>,
    var onClickItem: (EffectModel) -> Unit,
) : BaseAdapter<ItemEffectBinding, EffectModel>(lists) {

    override fun getLayoutRes(): Int = R.layout.item_effect

    override fun createVH(binding: ItemEffectBinding): RecyclerView.ViewHolder =
        EffectViewHolder(binding)

    inner class EffectViewHolder(binding: ItemEffectBinding) :
        BaseAdapter<ItemEffectBinding, EffectModel>.BaseVH<Any>(binding) {

        // The base handling runs before the tap is passed on to onClickItem.
        override fun onItemClickListener(data: EffectModel) {
            super.onItemClickListener(data)
            onClickItem.invoke(data)
        }

        override fun bind(data: EffectModel) {
            super.bind(data)
            binding.model = data
            binding.tvEffect.text = data.name
            binding.ivAvt.setImageResource(data.icon)
            // Matched by id, so an equal effect from another page's list also lights up. With
            // nothing picked, every row is hidden.
            if (VoiceEffectActivity.effectModelSelected?.id == data.id) binding.ivBackground.visible()
            else binding.ivBackground.gone()
        }
    }
}
