/*
 * Hosts the activity_convert_success layout, paired with ConvertSuccessViewModel. Every
 * BaseActivity hook it overrides has an empty body. These cover view setup, binding, the status
 * bar and the fragment calls switchFragment, onFragmentResumed, navigate and navigateUp. Calling
 * any of them on this activity therefore has no effect.
 */
package com.briteza.soundeffect.voicechanger.ui.video_to_audio

import android.os.Bundle
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.ActivityConvertSuccessBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import kotlin.reflect.KClass

class ConvertSuccessActivity : BaseActivity<ConvertSuccessViewModel, ActivityConvertSuccessBinding>() {

    override fun getContentView(): Int {
        return R.layout.activity_convert_success
    }

    /**
     * Names the view model type paired with this activity, matching the first generic argument of
     * BaseActivity.
     */
    override fun createViewModel(): Class<ConvertSuccessViewModel> {
        return ConvertSuccessViewModel::class.java
    }

    override fun initView() {

    }

    override fun bindView() {

    }

    override fun initStatusBar() {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun navigateUp() {
    }

}
