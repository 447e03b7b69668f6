/*
 * Shows an array of bitrate labels as rows from row_audio_format and reports taps through
 * OnAudioCut.onBitrateClick. It keeps no selection of its own. On every bind it reads the current
 * choice from the txtBitrate TextView and tints the matching rows, so the highlight moves only
 * after the caller changes that text and the rows are bound again.
 */
package com.briteza.soundeffect.voicechanger.ui.video_to_audio

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briteza.soundeffect.voicechanger.R

class AudioBitrateAdapter(
    var activity: Activity,
    var mListBitrate: Array<String>,
    var txtBitrate: TextView,
    mItemClick: OnAudioCut
) :
    RecyclerView.Adapter<AudioBitrateAdapter.MyViewHolder>() {
    /**
     * Receives row taps; it is assigned once in init from the constructor argument of the same
     * name.
     */
    var mItemClick: OnAudioCut

    init {
        this.mItemClick = mItemClick
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relSelect: RelativeLayout
        var txtFormatName: TextView
        var ivSelectFormat: ImageView

        init {
            relSelect = itemView.findViewById(R.id.relSelect)
            txtFormatName = itemView.findViewById(R.id.txtFormatName)
            ivSelectFormat = itemView.findViewById(R.id.ivSelectFormat)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.row_audio_format, null))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txtFormatName.text = mListBitrate[position]
        // This is a case-sensitive substring test, not equality. For example, txtBitrate "128"
        // highlights a row "128 kbps", and an empty txtBitrate highlights every row.
        if (mListBitrate[position].contains(txtBitrate.text.toString())) {
            holder.txtFormatName.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_0075FF_20
                )
            )
            holder.ivSelectFormat.visibility = View.GONE
        } else {
            holder.txtFormatName.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )
            holder.ivSelectFormat.visibility = View.GONE
        }
        // The listener captures the position at bind time and passes the label string itself, not
        // its index, to onBitrateClick.
        holder.relSelect.setOnClickListener { v ->
            mItemClick.onBitrateClick(
                mListBitrate[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return mListBitrate.size
    }
}
