/*
 * Asks whether a sound should be used as a ringtone, an alarm or a notification. Each radio tap
 * stores the matching PhoneState in state and checks only its own button. Set then passes the
 * stored state to onSet and dismisses the dialog.
 */
package com.briteza.soundeffect.voicechanger.dialog

import android.app.Activity
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.databinding.DialogSetRingtonesBinding
import com.briteza.soundeffect.voicechanger.ui.base.BaseDialog
import com.briteza.soundeffect.voicechanger.utils.PhoneState
import com.briteza.soundeffect.voicechanger.utils.SystemUtil
import com.briteza.soundeffect.voicechanger.utils.widget.getWidthMetrics
import com.briteza.soundeffect.voicechanger.utils.widget.tap

class DialogSetRingtones(
    var activity: Activity,
    cancelable: Boolean,
    var onSet: (PhoneState) -> Unit
) : BaseDialog<DialogSetRingtonesBinding>(activity, cancelable) {
    /**
     * Starts as STATE_RINGTONE, so tapping Set without choosing reports ringtone.
     */
    var state = PhoneState.STATE_RINGTONE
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
        // Each handler sets all three checked flags by hand, so exactly one button shows as
        // selected and it matches state.
        dataBinding.rbRingtones.tap {
            state = PhoneState.STATE_RINGTONE
            dataBinding.rbRingtones.isChecked = true
            dataBinding.rbAlarm.isChecked = false
            dataBinding.rbNotification.isChecked = false
        }
        dataBinding.rbAlarm.tap {
            state = PhoneState.STATE_ALARM
            dataBinding.rbRingtones.isChecked = false
            dataBinding.rbAlarm.isChecked = true
            dataBinding.rbNotification.isChecked = false
        }
        dataBinding.rbNotification.tap {
            state = PhoneState.STATE_NOTIFICATION
            dataBinding.rbRingtones.isChecked = false
            dataBinding.rbAlarm.isChecked = false
            dataBinding.rbNotification.isChecked = true
        }
        dataBinding.tvSet.tap {
            // onSet runs before dismiss, while the dialog is still showing.
            onSet(state)
            dismiss()
        }
        dataBinding.tvCancel.tap {
            dismiss()
        }
    }

    override fun getContentView(): Int = R.layout.dialog_set_ringtones
}
