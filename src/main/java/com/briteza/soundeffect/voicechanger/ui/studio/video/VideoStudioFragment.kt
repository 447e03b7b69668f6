/*
 * Hosts the video studio screen: it gives BaseFragment the VideoStudioViewModel class and the
 * fragment_studio_video layout, and leaves its view-model binding and view setup hooks empty.
 */
package com.briteza.soundeffect.voicechanger.ui.studio.video

import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.FragmentStudioVideoBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment

class VideoStudioFragment : BaseFragment<VideoStudioViewModel, FragmentStudioVideoBinding>() {
    override fun createViewModel(): Class<VideoStudioViewModel> {
        return VideoStudioViewModel::class.java
    }

    override val resourceLayout: Int
        get() = R.layout.fragment_studio_video

    override fun bindViewModel() {
    }

    override fun initView() {
    }

}
