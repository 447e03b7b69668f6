/*
 * Shows a mutable list of LanguageModel rows in a RecyclerView. Each bind fills the flag, name and
 * check image from the model and routes a tap to IClickLanguage.onClick with that model. The check
 * mark comes only from each model's check flag. setSelectLanguage rewrites that flag across the
 * shared list objects and then redraws everything, so the selection lives in the list, not in the
 * adapter.
 */
package com.briteza.soundeffect.voicechanger.ui.language.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.LanguageModel
import com.briteza.soundeffect.voicechanger.databinding.LayoutItemLanguageBinding
import com.briteza.soundeffect.voicechanger.ui.language.IClickLanguage

/**
 * The languages, one row each with flag, name and a check on the chosen one; a tap reports the
 * row to the listener.
 */
class LanguageAdapter(
    var context: Context,
    var lists: MutableList<LanguageModel>,
    var listener: IClickLanguage
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(val binding: LayoutItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_item_language, parent, false
            )
        )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val data = lists[position]
        holder.binding.ivIcon.setImageResource(data.icon)
        holder.binding.tvName.text = data.languageName
        holder.binding.ivCheck.setImageResource(
            if (data.check) R.drawable.ic_check_on_shape else R.drawable.ic_check_off_shape
        )
        holder.binding.root.setOnClickListener { listener.onClick(data) }
    }

    override fun getItemCount(): Int = lists.size

    /**
     * Marks data as the only checked language.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectLanguage(data: LanguageModel) {
        // Uses LanguageModel's equals. If data equals no element, every row ends up unchecked.
        lists.forEach { it.check = it == data }
        // Any row's flag may have flipped, so the whole list is redrawn.
        notifyDataSetChanged()
    }
}
