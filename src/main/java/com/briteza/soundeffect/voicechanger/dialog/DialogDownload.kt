/*
 * Asks for a name, prefilled with the current time in milliseconds, and passes the trimmed text to
 * onOk once it is neither empty nor flagged by hasSpecialCharacter. Invalid input keeps the dialog
 * open and shows a short toast that explains the problem.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import android.widget.Toast
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogDownloadBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.hasSpecialCharacter
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import java.util.Calendar

class DialogDownload(
    var activity: Activity,
    cancelable: Boolean,
    var onOk: (String) -> Unit,
) : BaseDialog<DialogDownloadBinding>(activity, cancelable) {
    /**
     * Holds the last validation toast, so a repeated tap cancels it before showing a new one
     * instead of queueing messages.
     */
    var toast: Toast? = null

    override fun getContentView(): Int {
        return R.layout.dialog_download
    }

    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun initView() {
        window?.attributes?.width = (getWidthMetrics(activity) * 0.9).toInt()

    }

    override fun bindView() {
        // The default text is the epoch milliseconds at bind time, so a user who just confirms
        // gets a name made only of digits.
        val millis = Calendar.getInstance().time.time
        dataBinding.input.setText("$millis")
        dataBinding.tvCancel.tap {
            dismiss()
        }
        dataBinding.tvSet.tap {
            // Trimming means input made only of spaces counts as empty.
            val string = dataBinding.input.text.toString().trim()
            if (string == "") {
                if (toast != null) {
                    toast?.cancel()
                }
                toast = Toast.makeText(
                    activity,
                    activity.resources.getText(R.string.please_enter_text),
                    Toast.LENGTH_SHORT
                )
                toast?.show()
            } else if (string.hasSpecialCharacter()) {
                if (toast != null) {
                    toast?.cancel()
                }
                toast = Toast.makeText(
                    activity,
                    activity.resources.getText(R.string.there_is_a_special_character),
                    Toast.LENGTH_SHORT
                )
                toast?.show()
            } else {
                // Only valid input reaches onOk, and the dialog closes right after.
                onOk(string)
                dismiss()
            }

        }
    }


}
