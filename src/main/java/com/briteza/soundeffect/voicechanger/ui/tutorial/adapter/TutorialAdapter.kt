/*
 * Shows a list of GuideModel items by giving BaseAdapter the item_tutorial layout and a factory
 * that wraps each binding in a TutorialViewHolder. On bind, the holder sets the binding's model
 * variable and the title text. It then loads the guide image through Glide, using the adapter's
 * context.
 */
package com.briteza.soundeffect.voicechanger.ui.tutorial.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.GuideModel
import com.briteza.soundeffect.voicechanger.databinding.ItemTutorialBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseAdapter

class TutorialAdapter(var context: Context, private val lists: List<GuideModel>) :
    BaseAdapter<ItemTutorialBinding, GuideModel>(lists) {
    override fun getLayoutRes() = R.layout.item_tutorial
    override fun createVH(binding: ItemTutorialBinding) = TutorialViewHolder(binding)

    inner class TutorialViewHolder(binding: ItemTutorialBinding) :
        BaseVH<Any>(binding) {
        // Adds nothing of its own and only delegates to the BaseVH click handling.
        override fun onItemClickListener(data: GuideModel) {
            super.onItemClickListener(data)
        }

        override fun bind(data: GuideModel) {
            // The base bind runs first, so whatever BaseVH does with the item happens before the
            // fields below are set.
            super.bind(data)
            binding.model = data
            binding.tvTitle.text = data.title

            // data.img is treated as a drawable resource id and resolved by context.getDrawable
            // before Glide receives the Drawable, so an invalid id throws at getDrawable rather
            // than inside Glide.
            Glide.with(context).load(context.getDrawable(data.img)).into(binding.imgGuide)

        }
    }
}
