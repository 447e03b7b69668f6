/*
 * Renders the output-format array with row_audio_format and forwards taps to
 * OnAudioCut.onFormatClick. It holds no selection state of its own. On each bind it compares the
 * row with the current text of txtFormat, so the highlight changes only after the caller updates
 * that TextView and the rows are bound again. Its structure mirrors AudioBitrateAdapter, except
 * for the default label on row 0 and the case-insensitive match.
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
import java.util.Locale

/**
 * Lists output formats in upper case; the first entry is labelled as the default, and the entry
 * matching txtFormat is highlighted.
 */
class AudioFormatAdapter(
    var activity: Activity,
    var mListFormat: Array<String>,
    var txtFormat: TextView,
    mItemClick: OnAudioCut
) :
    RecyclerView.Adapter<AudioFormatAdapter.MyViewHolder>() {
    /**
     * Callback for format taps; it is assigned once in init from the constructor parameter.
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
        // Row 0 gets the localized Default string appended in parentheses with no space, so "mp3"
        // displays as "MP3(Default)". The other rows show only the uppercased name, and
        // uppercasing follows the device's default locale.
        if (position == 0) {
            holder.txtFormatName.setText(
                mListFormat[position].uppercase(Locale.getDefault()) + "(" + activity.getString(R.string.Default) + ")"
            )
        } else {
            holder.txtFormatName.setText(mListFormat[position].uppercase(Locale.getDefault()))
        }
        // Both sides are lowercased, so the match ignores case, but it is still a substring test,
        // and an empty txtFormat matches every row.
        if (mListFormat[position].lowercase(Locale.getDefault())
                .contains(txtFormat.text.toString().lowercase(Locale.getDefault()))
        ) {
            holder.ivSelectFormat.visibility = View.GONE
            holder.txtFormatName.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_0075FF_20
                )
            )
        } else {
            holder.ivSelectFormat.visibility = View.GONE
            holder.txtFormatName.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )
        }
        // Passes mListFormat[position] exactly as stored, not the uppercased or "(Default)"
        // display text. It uses the position captured when the row was bound.
        holder.relSelect.setOnClickListener { v ->
            mItemClick.onFormatClick(
                mListFormat[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return mListFormat.size
    }
}
