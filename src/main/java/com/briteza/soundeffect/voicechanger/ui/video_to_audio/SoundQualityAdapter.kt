/*
 * Renders quality labels from item_quality and marks the chosen one by comparing each label with
 * the shared VideoToAudioActivity.txtSoundQualityPending on every bind. A tap writes the tapped
 * label into that shared field and rebinds all rows. The selected and unselected backgrounds then
 * follow the new choice.
 */
package com.briteza.soundeffect.voicechanger.ui.video_to_audio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.R

/**
 * Shows sound quality choices; the selection is kept in the static
 * VideoToAudioActivity.txtSoundQualityPending, not in the adapter.
 */
class SoundQualityAdapter(
    var context: Context,
    var mListFrequency: Array<String>
) : RecyclerView.Adapter<SoundQualityAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvQuality: TextView = itemView.findViewById(R.id.tv_quality)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to RecyclerView.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quality, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvQuality.text = mListFrequency[position]
        // This is a substring match, so a pending value contained in several labels marks all of
        // them, and an empty pending value marks every row.
        if (mListFrequency[position].contains(VideoToAudioActivity.txtSoundQualityPending)) {
            holder.tvQuality.setBackgroundResource(R.drawable.ic_quality_select)
        } else {
            holder.tvQuality.setBackgroundResource(R.drawable.ic_quality_unselect)
        }
        holder.itemView.setOnClickListener {
            VideoToAudioActivity.txtSoundQualityPending = mListFrequency[position]
            // A full rebind is used because the previously selected row must also switch back to
            // the unselected background.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mListFrequency.size
    }
}
