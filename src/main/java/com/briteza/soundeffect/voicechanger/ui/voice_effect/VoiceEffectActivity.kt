package com.briteza.soundeffect.voicechanger.ui.voice_effect

import android.os.Bundle
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.model.EffectModel
import com.briteza.soundeffect.voicechanger.databinding.ActivityVoiceEffectBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import kotlin.reflect.KClass

class VoiceEffectActivity : BaseActivity<VoiceEffectViewModel, ActivityVoiceEffectBinding>() {
    override fun getContentView(): Int = R.layout.activity_voice_effect
    override fun createViewModel(): Class<VoiceEffectViewModel> = VoiceEffectViewModel::class.java
    override fun initStatusBar() {}
    override fun initView() {}
    override fun bindView() {}
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun navigateUp() {}
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {}

    companion object {
        var effectModelSelected: EffectModel? = null
    }
}
