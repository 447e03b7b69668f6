/*
 * Sets an audio file as the device's default notification, alarm or ringtone sound, and can report
 * the result in a toast. The path becomes a file Uri, which RingtoneManager stores as the default
 * for the type that state selects.
 */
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
        val uri = Uri.fromFile(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) File(path) else File(path))
        // The three handled states differ only in the RingtoneManager type. Any other state sets
        // nothing and shows no toast.
        when (state) {
            PhoneState.STATE_NOTIFICATION -> {
                // The call needs the WRITE_SETTINGS access from checkSystemWritePermission.
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, uri)
                if (isToast) Toast.makeText(
                    context,
                    context.getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            }
            PhoneState.STATE_ALARM -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri)
                if (isToast) Toast.makeText(
                    context,
                    context.getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            }
            PhoneState.STATE_RINGTONE -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
                if (isToast) Toast.makeText(
                    context,
                    context.getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {}
        }
    } catch (e: Throwable) {
        // Every Throwable, errors included, is logged and turned into the failure toast, so the
        // caller never sees an exception. With isToast false, a failure passes silently.
        Log.e("setAsDefaultRingtone err", e.toString())
        if (isToast) Toast.makeText(
            context,
            context.getString(R.string.set_sound_failed),
            Toast.LENGTH_LONG
        ).show()
    }
}
