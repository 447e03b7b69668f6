package com.briteza.soundeffect.voicechanger.ui.studio.audio

import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.FragmentStudioAudioBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment

class AudioStudioFragment : BaseFragment<AudioStudioViewModel, FragmentStudioAudioBinding>() {
    override val resourceLayout: Int
        get() = R.layout.fragment_studio_audio

    override fun createViewModel(): Class<AudioStudioViewModel> = AudioStudioViewModel::class.java

    override fun bindViewModel() {}

    override fun initView() {}
}
