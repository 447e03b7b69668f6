package com.briteza.soundeffect.voicechanger.ui.text_audio

import android.os.Bundle
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivityTextAudioBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import kotlin.reflect.KClass

class TextAudioActivity : BaseActivity<TextAudioViewModel, ActivityTextAudioBinding>() {
    override fun getContentView(): Int = R.layout.activity_text_audio
    override fun createViewModel(): Class<TextAudioViewModel> = TextAudioViewModel::class.java
    override fun initStatusBar() {}
    override fun initView() {}
    override fun bindView() {}
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun navigateUp() {}
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}
}
