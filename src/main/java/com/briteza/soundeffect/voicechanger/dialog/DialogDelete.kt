/*
 * Confirms a delete: the delete button runs the onExit callback and then dismisses the dialog,
 * while cancel only dismisses it. The window is sized to 90% of the screen width.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogDeleteBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap

class DialogDelete(
    var activity: Activity,
    cancelable: Boolean,
    var onExit: () -> Unit,
) : BaseDialog<DialogDeleteBinding>(activity, cancelable) {

    override fun getContentView(): Int {
        return R.layout.dialog_delete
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
        dataBinding.tvDelete.tap {
            // onExit is the only caller hook here and it runs before dismiss, so tapping cancel
            // never triggers it.
            onExit()
            dismiss()
        }
    }


}
