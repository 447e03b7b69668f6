package com.briteza.soundeffect.voicechanger.utils.widget

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.utils.PhoneState
import java.io.File

fun settingsPhone(context: Context, path: String, state: PhoneState, isToast: Boolean) {
    try {
        // Both branches build the same File, so the SDK check makes no difference.
        val uri = Uri.fromFile(if (Build.VERSION.SDK_INT >= 30) File(path) else File(path))
        when (state) {
            PhoneState.STATE_NOTIFICATION -> {
                // 2 is RingtoneManager.TYPE_NOTIFICATION; the call needs the WRITE_SETTINGS access
                // from checkSystemWritePermission.
                RingtoneManager.setActualDefaultRingtoneUri(context, 2, uri)
                if (isToast) Toast.makeText(
                    context,
                    context.getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            }
            PhoneState.STATE_ALARM -> {
                // 4 is RingtoneManager.TYPE_ALARM.
                RingtoneManager.setActualDefaultRingtoneUri(context, 4, uri)
                if (isToast) Toast.makeText(
                    context,
                    context.getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            }
            PhoneState.STATE_RINGTONE -> {
                // 1 is RingtoneManager.TYPE_RINGTONE.
                RingtoneManager.setActualDefaultRingtoneUri(context, 1, uri)
                if (isToast) Toast.makeText(
                    context,
                    context.getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {}
        }
    } catch (e: Throwable) {
        Log.e("setAsDefaultRingtone err", e.toString())
        if (isToast) Toast.makeText(
            context,
            context.getString(R.string.set_sound_failed),
            Toast.LENGTH_LONG
        ).show()
    }
}
