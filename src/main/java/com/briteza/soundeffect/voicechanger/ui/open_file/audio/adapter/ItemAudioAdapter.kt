/*
 * Shows AudioModel items in a RecyclerView through BaseAdapter. Four sort methods empty the
 * backing list, refill it from a list sorted by creation date or by file name (either direction)
 * and redraw every row. Each row's view holder fills its binding from one model and passes taps to
 * the onClickItem callback.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file.audio.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.databinding.ItemAudioBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseAdapter
import com.briteza.soundeffect.voicechanger.utils.DateUtils

/**
 * The same lists object is passed to BaseAdapter and is the one the sort methods clear and refill.
 */
class ItemAudioAdapter(
    var context: Context,
    var lists: MutableList<AudioModel>,
    var onClickItem: (AudioModel) -> Unit,
) : BaseAdapter<ItemAudioBinding, AudioModel>(lists) {

    @SuppressLint("NotifyDataSetChanged")
    fun sortLatest(newList: MutableList<AudioModel>) {
        lists.clear()
        // newList is sorted in place, so the caller's list is reordered too, and lists then
        // receives its elements in that order. Lists with zero or one element are left as they
        // are.
        if (newList.size > 1) newList.sortByDescending { it.dateCreate }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortOldest(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) newList.sortBy { it.dateCreate }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortLatestByFileName(newList: MutableList<AudioModel>) {
        lists.clear()
        // Names are compared in lowercase, so case is ignored: "apple" and "Banana" sort as
        // "apple" and "banana", which puts "Banana" first here.
        if (newList.size > 1) newList.sortByDescending { it.fileName.lowercase() }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortOldestByFileName(newList: MutableList<AudioModel>) {
        lists.clear()
        if (newList.size > 1) newList.sortBy { it.fileName.lowercase() }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    override fun createVH(binding: ItemAudioBinding): RecyclerView.ViewHolder {
        return AudioViewHolder(binding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_audio
    }

    inner class AudioViewHolder(binding: ItemAudioBinding) :
        BaseAdapter<ItemAudioBinding, AudioModel>.BaseVH<Any>(binding) {

        override fun onItemClickListener(data: AudioModel) {
            super.onItemClickListener(data)
            // Runs the base click handling first, then gives the model to the adapter's callback.
            onClickItem.invoke(data)
        }

        override fun bind(data: AudioModel) {
            super.bind(data)
            binding.model = data
            // Joins name and type with a dot, so fileName "song" and type "mp3" show as
            // "song.mp3".
            binding.tvName.text = "${data.fileName}.${data.type}"
            binding.tvDetail.text = "${data.duration} | ${DateUtils.convertByteToMB(data.size.toLong())}"
        }
    }
}
