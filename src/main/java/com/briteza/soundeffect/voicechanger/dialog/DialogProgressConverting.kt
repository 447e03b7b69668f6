/*
 * Shows a conversion progress bar with a percentage label, which the caller updates through
 * setProgress. initView and bindView are empty, so no listeners are wired.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogProgressConvertingBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil

class DialogProgressConverting(
    var activity: Activity,
    cancelable: Boolean
) : BaseDialog<DialogProgressConvertingBinding>(activity, cancelable) {
    override fun initView() {
    }

    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun bindView() {
    }


    override fun getContentView(): Int {
        return R.layout.dialog_progress_converting
    }

    fun setProgress(progress: Int) {
        // Values above 100 are ignored, and the last shown value stays. For example, 45 sets the
        // bar to 45 and the label to the Converting string followed by " 45%".
        if (progress <= 100) {
            dataBinding.progress.progress = progress
            dataBinding.tvPercent.text = activity.resources.getString(R.string.Converting) + " " + progress + "%"
        }
    }


}
