/*
 * Supplies the two pages of the file pager, with an audio fragment at position 0 and a video
 * fragment at position 1.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.briteza.soundeffect.voicechanger.ui.open_file.audio.AudioFragment
import com.briteza.soundeffect.voicechanger.ui.open_file.video.VideoFragment

class FilePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val NUM_ITEMS = 2

    /**
     * Any position other than 0 or 1 gets the audio fragment. getCount keeps the pager to those
     * two positions.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> AudioFragment()
            1 -> VideoFragment()
            else -> AudioFragment()
        }
    }

    override fun getCount(): Int {
        return NUM_ITEMS
    }

}
