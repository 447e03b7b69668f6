/*
 * Shows VideoModel rows in a RecyclerView, with four sort methods and a file-name search. Each
 * sort empties lists, sorts the given list in place, refills lists from it and redraws every row.
 * The Filter searches listFilter, which is taken from getListData() once at construction, and
 * publishResults replaces the shown data through setListData. Row taps go to the onClickItem
 * callback.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file.video.adapter

import android.content.Context
import android.net.Uri
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.VideoModel
import com.briteza.soundeffect.voicechanger.databinding.ItemVideoBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseAdapter
import java.io.File

@Suppress("UNCHECKED_CAST")
class ItemVideoAdapter(
    var context: Context,
    var lists: MutableList<VideoModel>,
    var onClickItem: ((VideoModel) -> Unit),
) : BaseAdapter<ItemVideoBinding, VideoModel>(lists), Filterable {

    /**
     * The sort methods change lists but never reassign this field, so search results keep the
     * order listFilter had when the adapter was built.
     */
    var listFilter: MutableList<VideoModel> = getListData()
    override fun createVH(binding: ItemVideoBinding): RecyclerView.ViewHolder {
        return VideoViewHolder(binding)
    }

    /**
     * newList is sorted in place, so the caller sees the new order too; lists of zero or one item
     * skip sorting. Larger dateCreate comes first, so 200 is placed before 100.
     */
    fun sortLatest(newList: MutableList<VideoModel>){
        lists.clear()
        if (newList.size > 1) {
            newList.sortWith { o1, o2 -> compareValues(o2.dateCreate, o1.dateCreate) }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * This is the reverse of sortLatest: smaller dateCreate comes first, so 100 is placed before
     * 200.
     */
    fun sortOldest(newList: MutableList<VideoModel>){
        lists.clear()
        if (newList.size > 1) {
            newList.sortWith { o1, o2 -> compareValues(o1.dateCreate, o2.dateCreate) }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Names are lowercased before the compare, so case is ignored; this sorts names in descending
     * order, so "zoo" comes before "Apple".
     */
    fun sortLatestByFileName(newList: MutableList<VideoModel>){
        lists.clear()
        if (newList.size > 1) {
            newList.sortWith { o1, o2 -> compareValues(o2.fileName.lowercase(), o1.fileName.lowercase()) }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Ascending, case-insensitive order places "Apple" before "banana" before "Zoo".
     */
    fun sortOldestByFileName(newList: MutableList<VideoModel>){
        lists.clear()
        if (newList.size > 1) {
            newList.sortWith { o1, o2 -> compareValues(o1.fileName.lowercase(), o2.fileName.lowercase()) }
        }
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                // An empty query restores the full listFilter; otherwise, a case-insensitive
                // substring match on fileName keeps the order of listFilter. This runs on the
                // filter's worker thread, so the shown list is only replaced in publishResults.
                filterResults.values = if (charString.isEmpty()) listFilter else {
                    val filteredList = arrayListOf<VideoModel>()
                    listFilter.forEach { model ->
                        if (model.fileName.lowercase()
                                .contains(charString.lowercase())
                        ) filteredList.add(model)
                    }
                    filteredList
                }
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Every row is redrawn with notifyDataSetChanged because no diff is computed
                // between the old and new lists.
                setListData(filterResults.values as ArrayList<VideoModel>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_video
    }

    inner class VideoViewHolder(binding: ItemVideoBinding) : BaseVH<VideoModel>(binding) {
        /**
         * The base handling runs first, and then the tapped model is passed to onClickItem.
         */
        override fun onItemClickListener(data: VideoModel) {
            super.onItemClickListener(data)
            onClickItem.invoke(data)
        }
        override fun bind(data: VideoModel) {
            super.bind(data)
            binding.model = data
            // The full file name is rebuilt from its two parts, so "clip" and "mp4" are shown as
            // clip.mp4.
            binding.tvName.text = data.fileName + "." + data.type
            binding.tvDuration.text = data.duration
            // Glide loads the thumbnail straight from the local file path.
            Glide.with(context).load(Uri.fromFile(File(data.path))).into(binding.ivAvt)
        }

    }
}
