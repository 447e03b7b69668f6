/*
 * Checks and requests the permissions the app relies on: system write-settings access, external
 * storage read and write, and audio recording. The check functions only report the current grant
 * state and never ask for anything. openAndroidPermissionsMenu is the request path for
 * write-settings access.
 */
package com.briteza.soundeffect.voicechanger.utils.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.briteza.soundeffect.voicechanger.dialog.DialogPermissionRingtones

fun checkSystemWritePermission(context: Context?): Boolean {
    var retVal = false
    // Below M this always returns false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) retVal = Settings.System.canWrite(context)
    return retVal
}

fun openAndroidPermissionsMenu(activity: Activity) {
    // Below M nothing is shown. The settings screen opens only when DialogPermissionRingtones runs
    // the lambda, and the package: Uri points it at this hard-coded package name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val dialog = DialogPermissionRingtones(activity, true) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + "com.briteza.soundeffect.voicechanger")
            activity.startActivity(intent)
        }
        dialog.show()
    }
}

fun checkPermissionReadWriteStorage(context: Context): Boolean {
    val read = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    val write = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // Both permissions must be granted; if either is denied, the result is false.
    return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED
}

fun checkPermissionRecord(context: Context): Boolean {
    val record = ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
    return record == PackageManager.PERMISSION_GRANTED
}
