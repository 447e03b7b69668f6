/*
 * Shows a two-button prompt. Allow calls onAllow and then dismisses; Cancel only dismisses. Like
 * the other dialogs, it fills BaseDialog's hooks for locale, layout, window width and button
 * wiring.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogPermissionRingtonesBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap

class DialogPermissionRingtones(
    var activity: Activity,
    cancelable: Boolean,
    var onAllow: () -> Unit
) : BaseDialog<DialogPermissionRingtonesBinding>(activity, cancelable) {
    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_permission_ringtones
    }

    override fun initView() {
        val wlp = window?.attributes

        // Uses the same width as the other dialogs, 90% of getWidthMetrics.
        wlp?.width = (getWidthMetrics(activity) * 0.9).toInt()
    }

    override fun bindView() {
        dataBinding.tvCancel.tap {
            dismiss()
        }

        dataBinding.tvAllow.tap {
            // The caller's onAllow runs before the dismiss, and the dialog always closes after it.
            onAllow()
            dismiss()
        }
    }

}
