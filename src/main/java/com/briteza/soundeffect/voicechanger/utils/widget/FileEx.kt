/*
 * Creates, writes, reads and shares files, and formats playback positions as clock text. The
 * create functions make a uniquely named empty file in an app-specific external directory
 * (Pictures or Downloads); their Uri variants wrap that file in a content Uri from the app's
 * FileProvider authority, which the share functions also use. The save and read functions branch
 * on Android Q: from Q they go through the ContentResolver, and below it they use java.io on a
 * filesystem path. Text is written with toByteArray, which encodes UTF-8, and read back as UTF-8.
 */
package com.briteza.soundeffect.voicechanger.utils.widget

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.briteza.soundeffect.voicechanger.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale

@Throws(IOException::class)
fun Context.createImageUri(): Uri {
    // Throws IOException when the file can't be created. The FileProvider call below throws
    // IllegalArgumentException if the file's directory is not covered by the provider's configured
    // paths.
    val photoFile = createImageFile()
    return FileProvider.getUriForFile(
        this,
        "com.briteza.soundeffect.voicechanger.provider",
        File(photoFile.path)
    )
}

@Throws(IOException::class)
fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // getExternalFilesDir returns null when shared storage is unavailable, and createTempFile then
    // falls back to the JVM temp directory.
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile creates the empty file on disk and inserts a random number between prefix and
    // suffix, so two calls in the same second still get distinct names.
    return File.createTempFile(
        "JPEG_${timeStamp}_", /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    )
}

fun Uri.getMimeType(context: Context): String? {
    return context.contentResolver.getType(this)
}

@Throws(IOException::class)
fun Context.createFileUri(fileName: String, extension: String): Uri {
    val file = createFile(fileName, extension)
    return FileProvider.getUriForFile(
        this,
        "com.briteza.soundeffect.voicechanger.provider",
        File(file.path)
    )
}

@Throws(IOException::class)
fun Context.createFile(fileName: String, extension: String): File {
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    // fileName is the temp-file prefix, so it must be at least three characters or createTempFile
    // throws IllegalArgumentException. extension is used verbatim as the suffix, so it needs its
    // own leading dot, unlike the pre-Q branch of saveFile, which adds the dot.
    return File.createTempFile(
            fileName, /* prefix */
            extension, /* suffix */
            storageDir /* directory */
    )
}

@Throws(IOException::class)
fun Context.saveFile(fileName: String, text: String, extension: String) {
    // From Q the text goes to a new MediaStore entry under Downloads. The display name is fileName
    // alone, so extension plays no part on this path, and the MIME type is fixed to text/plain.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        val contentUri = MediaStore.Files.getContentUri("external")
        // insert returns null when the row can't be created, and the !! on the next line then
        // throws NullPointerException.
        val uri: Uri? = contentResolver.insert(contentUri, contentValues)
        getContentResolver().openOutputStream(uri!!)?.use {
            it.write(text.toByteArray())
        }
    } else {
        // Below Q the file is written straight into the public Downloads directory, which needs
        // write access to external storage (see checkPermissionReadWriteStorage). A file with the
        // same name is overwritten.
        var dir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString()
        var file = File(dir, "$fileName.$extension")
        FileOutputStream(file).use {
            it.write(text.toByteArray())
        }
    }
}

@Throws(IOException::class)
fun Context.saveFile(uri: Uri, text: String) {
    var outputStream: OutputStream? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        outputStream = getContentResolver().openOutputStream(uri)
    } else {
        // Below Q the Uri's path is taken as a filesystem path, so the caller must pass a file
        // Uri. A Uri with no path throws at the !!.
        outputStream = FileOutputStream(File(uri.path!!))
    }
    // If the resolver returns a null stream, nothing is written and no error is raised.
    outputStream?.use {
        it.write(text.toByteArray())
    }
}

@Throws(IOException::class)
fun Context.readTextFile(uri: Uri): String {
    // A null stream from the resolver makes the !! below throw NullPointerException.
    var inputStream: InputStream? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        inputStream = getContentResolver().openInputStream(uri)
    } else {
        inputStream = FileInputStream(File(uri.path!!))
    }
    // The stream is read to its end, whatever available() says, and closed on every path.
    var buffer = inputStream!!.use { it.readBytes() }
    // Decoded as UTF-8, which matches the encoding saveFile uses.
    return String(buffer, Charsets.UTF_8)
}

/**
 * Only ActivityNotFoundException is caught here. An IllegalArgumentException from getUriForFile,
 * for a path outside the provider's paths, reaches the caller.
 */
fun shareAudio(context: Context, packageName: String, path: String, app: String){
    try{
        val shareSound = File(path)
        val share = Intent(Intent.ACTION_VIEW)
        share.type = "audio/*"
        share.action = Intent.ACTION_SEND
        val uri = FileProvider.getUriForFile(context, "com.briteza.soundeffect.voicechanger.provider", shareSound)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.putExtra(Intent.EXTRA_TEXT,"")


        // A non-empty packageName sends the share to that app, and only then is read access to the
        // content Uri granted through the flag. An empty one leaves the choice to the chooser.
        if(packageName!="") {
            share.setPackage(packageName)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(share, context.getString(R.string.share)))

    }catch(e: ActivityNotFoundException){
        // app is used only in this message, which names the app to install when the targeted
        // package has no matching activity.
        Toast.makeText(context,"Please Install $app",Toast.LENGTH_LONG).show()
    }
}

/**
 * Shares the same way as shareAudio, but always through the open chooser, with no target package
 * and no catch.
 */
fun shareFileProject(context: Context, path: String){
    val uri = FileProvider.getUriForFile(context, "com.briteza.soundeffect.voicechanger.provider", File(path))
    val share = Intent(Intent.ACTION_SEND)
    share.type = "audio/*"
    share.putExtra(Intent.EXTRA_STREAM, uri)
    context.startActivity(Intent.createChooser(share, context.getString(R.string.share)))
}

/**
 * Rounds to the nearest second by magnitude, then prints h:mm:ss when there is at least one hour
 * and mm:ss otherwise. For example, 3_725_400 ms becomes 3725 s, printed as 1:02:05, while 59_600
 * ms rounds to 60 s, printed as 01:00. The hour count has no upper bound.
 */
fun getStringForTime(timeMs: Long): String? {
    val formatBuilder = StringBuilder()
    val formatter = Formatter(formatBuilder, Locale.getDefault())
    // An unset time is shown as zero
    val position = if (timeMs == -9223372036854775807L) 0L else timeMs
    // The sign is printed separately and only the magnitude is rounded, so -1_500 ms becomes 2 s
    // and prints "-00:02".
    val prefix: String = if (position < 0) "-" else ""
    val seconds = (Math.abs(position) + 500) / 1000
    val positionSeconds: Long = seconds % 60
    val positionMinutes = seconds / 60 % 60
    val positionHours = seconds / 3600
    formatBuilder.setLength(0)
    return if (positionHours > 0) formatter.format(
        "%s%d:%02d:%02d",
        prefix,
        positionHours,
        positionMinutes,
        positionSeconds
    )
        .toString() else formatter.format(
        "%s%02d:%02d",
        prefix,
        positionMinutes,
        positionSeconds
    ).toString()
}
