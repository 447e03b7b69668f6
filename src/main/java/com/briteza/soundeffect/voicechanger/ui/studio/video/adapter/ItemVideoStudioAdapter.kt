/*
 * Shows VideoModel rows in a RecyclerView, each with a display name and a Glide preview loaded
 * from the item's local file path. Each of the four sort methods clears the adapter's list,
 * refills it with the passed list's items in the chosen order, and redraws every row with
 * notifyDataSetChanged. Row clicks are forwarded to the onClickItem callback.
 */
package com.briteza.soundeffect.voicechanger.ui.studio.video.adapter

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.VideoModel
import com.briteza.soundeffect.voicechanger.databinding.ItemVideoStudioBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseAdapter
import java.io.File

class ItemVideoStudioAdapter(
    var context: Context,
    var lists: MutableList<VideoModel>,
    var onClickItem: (VideoModel) -> Unit
) : BaseAdapter<ItemVideoStudioBinding, VideoModel>(lists) {
    override fun createVH(binding: ItemVideoStudioBinding): RecyclerView.ViewHolder {
        return VideoViewHolder(binding)
    }

    /**
     * Sorts the caller's list in place, newest dateCreate first, before copying it into the
     * adapter. The size guard only skips sorting for empty or single-item lists.
     */
    fun sortLatest(newList: MutableList<VideoModel>) {
        lists.clear()
        if (newList.size > 1)
            newList.sortByDescending { it.dateCreate }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    fun sortOldest(newList: MutableList<VideoModel>) {
        lists.clear()
        if (newList.size > 1)
            newList.sortBy { it.dateCreate }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    fun sortLatestByFileName(newList: MutableList<VideoModel>) {
        lists.clear()
        if (newList.size > 1)
            // Lowercasing makes the order case-insensitive, so "banana" sorts before "Apple" in
            // this descending order.
            newList.sortByDescending { it.fileName.lowercase() }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    fun sortOldestByFileName(newList: MutableList<VideoModel>) {
        lists.clear()
        if (newList.size > 1)
            newList.sortBy { it.fileName.lowercase() }
        lists.addAll(newList)
        notifyDataSetChanged()
    }
    inner class VideoViewHolder(binding: ItemVideoStudioBinding) : BaseVH<Any>(binding) {
        override fun onItemClickListener(data: VideoModel) {
            super.onItemClickListener(data)
            onClickItem(data)
        }
        override fun bind(data: VideoModel) {
            super.bind(data)
            binding.model = data
            // The name and type are joined with a dot, so "clip" and "mp4" show as "clip.mp4".
            binding.tvName.text = data.fileName+"."+data.type
            // Builds a file Uri from the stored path, so the preview works only for a local file.
            Glide.with(context).load(Uri.fromFile(File(data.path))).into(binding.ivAvt)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_video_studio
    }
}
