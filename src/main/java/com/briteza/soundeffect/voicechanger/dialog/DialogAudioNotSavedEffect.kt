/*
 * Asks whether to save an edited effect: cancel only closes the dialog, while the save button runs
 * onSave and then closes it. initView sizes the window to 90% of the screen width.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogAudioNotSavedEffectBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap

class DialogAudioNotSavedEffect(
    var activity: Activity,
    cancelable: Boolean,
    var onSave: () -> Unit,
) : BaseDialog<DialogAudioNotSavedEffectBinding>(activity, cancelable) {

    override fun getContentView(): Int {
        return R.layout.dialog_audio_not_saved_effect
    }

    override fun setLanguage() {
        SystemUtil.setLocale(activity)
    }

    override fun initView() {
        window?.attributes?.width = (getWidthMetrics(activity) * 0.9).toInt()
    }

    override fun bindView() {
        dataBinding.tvCancel.tap {
            dismiss()
        }
        dataBinding.tvSave.tap {
            // The callback runs first, so anything it does happens before the dialog is dismissed.
            onSave()
            dismiss()
        }
    }


}
