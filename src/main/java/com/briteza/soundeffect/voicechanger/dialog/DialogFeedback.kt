/*
 * Shows a feedback dialog whose Send button passes the typed text to onSend. The class fills
 * BaseDialog's hooks: setLanguage applies the locale, getContentView names the layout, initView
 * sizes the window and bindView wires the buttons. Cancel only dismisses, and Send checks the text
 * before passing it on.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import android.widget.Toast
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogFeedbackBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap

class DialogFeedback(
    var activity: Activity,
    cancelable: Boolean,
    var onSend: (String) -> Unit,
) : BaseDialog<DialogFeedbackBinding>(activity, cancelable) {
    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_feedback
    }

    override fun initView() {
        val wlp = window?.attributes

        // Dialog width is 90% of the value from getWidthMetrics, e.g. 1080 becomes 972.
        wlp?.width = (getWidthMetrics(activity) * 0.9).toInt()
    }

    override fun bindView() {
        dataBinding.tvCancel.tap {
            dismiss()
        }

        dataBinding.tvSend.tap {
            val feedback = dataBinding.edtFeedback.text.toString()
            // Only an exactly empty string is rejected. The text is not trimmed, so input of only
            // spaces still reaches onSend.
            if (feedback == "") {
                Toast.makeText(activity, activity.getString(R.string.this_field_must_not_be_blank), Toast.LENGTH_SHORT).show()
            } else {
                // onSend gets the text first, and only then is the dialog dismissed. If the text
                // was empty, neither step runs and the dialog stays open.
                onSend(feedback)
                dismiss()
            }
        }
    }

}
