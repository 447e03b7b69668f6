/*
 * Shows a success dialog sized to 90% of the width that getWidthMetrics returns, whose single Okay
 * button runs onSuccess.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogSubSuccessBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap

class DialogSubSuccess(
    var activity: Activity,
    cancelable: Boolean,
    private var onSuccess: () -> Unit
) : BaseDialog<DialogSubSuccessBinding>(activity, cancelable) {

    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun initView() {
        window?.attributes?.width = (getWidthMetrics(activity) * 0.9).toInt()
    }

    override fun bindView() {
        dataBinding.btnOkay.tap {
            // The handler never calls dismiss, so closing the dialog is up to onSuccess or the
            // cancelable setting.
            onSuccess()
        }
    }

    override fun getContentView(): Int = R.layout.dialog_sub_success
}
