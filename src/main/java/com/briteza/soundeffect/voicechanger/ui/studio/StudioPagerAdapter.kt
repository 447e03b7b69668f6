/*
 * Supplies the studio pager's pages. getCount reports one page, so only position 0, an
 * AudioStudioFragment, is ever requested.
 */
package com.briteza.soundeffect.voicechanger.ui.studio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.briteza.soundeffect.voicechanger.ui.studio.audio.AudioStudioFragment

class StudioPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 1
    }

    /**
     * Every call builds a new fragment, and both branches return the same type.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            AudioStudioFragment()
        } else {
            AudioStudioFragment()
        }
    }

}
