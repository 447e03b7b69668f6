/*
 * Builds the list of audio files the user can pick from and publishes it through liveAudio.
 * getDataAudio clears the shared listAudio and fills it from one of two private scanners, chosen
 * by Android version. It adds one placeholder sample entry when nothing was found, then hands the
 * list to liveAudio. On Q and later the scanner reads file paths from MediaStore sorted by
 * DATE_TAKEN, and on exactly Q it also lists two fixed folders on disk; below Q it reads every
 * MediaStore audio row and regroups the paths by folder name. Each found file becomes an
 * AudioModel with its path, name, duration text, modified time, byte size and extension.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file.audio

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.briteza.soundeffect.voicechanger.data.model.AudioModel
import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.DateUtils
import com.briteza.soundeffect.voicechanger.utils.widget.executeAsync
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.visible

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

import org.apache.commons.io.FilenameUtils

class AudioViewModel : BaseViewModel() {
    /**
     * Working list shared by the three steps of getDataAudio. It is the same object later assigned
     * to liveAudio, so a new call clears and refills the list that observers already hold.
     */
    private var listAudio: MutableList<AudioModel> = ArrayList()
    /**
     * Starts as an empty list, so observers see an empty list until the first scan finishes; this
     * class never sets it to null.
     */
    var liveAudio = MutableLiveData<MutableList<AudioModel>?>(ArrayList())
    /**
     * The context must also be a LifecycleOwner, such as an activity, because it is cast to one to
     * get the coroutine scope; any other Context throws ClassCastException. The loading view is
     * shown in the first step and hidden in the last.
     */
    fun getDataAudio(context: Context, loading: LinearLayout) {
        executeAsync((context as LifecycleOwner).lifecycleScope, {
            loading.visible()
            // Clearing before the scan keeps results from an earlier call from being counted
            // twice.
            listAudio.clear()
        }, {
            // Any exception from a scanner is printed and swallowed, so a failed scan adds nothing
            // and the last step still runs with an empty list.
            try {
                // Q and later use the projection-based query; older versions use the all-column
                // query with folder grouping.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    listAudio.addAll(getAudioDeviceAPIOnQ(context))
                } else {
                    listAudio.addAll(getAudioDeviceAPIBelowQ(context))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            loading.gone()
            // When the scan found nothing, one placeholder entry is added for sampleAudio.wav in
            // the public Download folder, with duration text 00:29, modified time 100000 and size
            // 100000; the file is not checked for existence. Both MediaStore scans skip files
            // named sampleAudio.
            if (listAudio.size == 0) {
                listAudio.add(
                    AudioModel(
                        Environment.getExternalStorageDirectory()
                            .toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/sampleAudio.wav",
                        "sampleAudio",
                        "00:29",
                        100000,
                        "100000",
                        "wav"
                    )
                )
            }
            // Setting value notifies observers, and LiveData requires this assignment to happen on
            // the main thread.
            liveAudio.value = listAudio
        })
    }

    /*
     * get audio Android >= Q
     */
    private fun getAudioDeviceAPIOnQ(context: Context): List<AudioModel> {
        val listData: MutableList<AudioModel> = ArrayList()
        val collection: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Only the file path and folder name columns are requested; the folder name is not read
        // below.
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.BUCKET_DISPLAY_NAME
        )
        // Rows come back newest first by DATE_TAKEN, and listData keeps that order for the
        // MediaStore results.
        val sortOrder =
            MediaStore.Audio.AudioColumns.DATE_TAKEN + " DESC"
        val query = context.contentResolver
            .query( /* uri = */collection,
                /* projection = */projection,
                /* selection = */null,
                /* selectionArgs = */null,
                /* sortOrder = */sortOrder
            )
        // With a null cursor the index falls back to 0 but is never used, because the loop below
        // runs only on a non-null cursor.
        var columnIndexData: Int = query?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA) ?: 0
        if (query != null) {
            while (query.moveToNext()) {
                val pathAudio = query.getString(columnIndexData)
                // The path from the DATA column is wrapped in a File so that name, size and
                // modified time are read straight from disk.
                val audioFile = File(pathAudio)
                val duration = DateUtils.getDurationBase(
                    context,
                    Uri.parse(audioFile.path).toString()
                )
                // Rows whose duration text is exactly 00:00 and files whose base name is
                // sampleAudio are dropped. For /x/song.mp3 the stored name is song and the
                // extension is mp3.
                if (duration != "00:00" && FilenameUtils.removeExtension(audioFile.name) != "sampleAudio") {
                    val audioModel = AudioModel(
                        audioFile.path,
                        nameFile = FilenameUtils.removeExtension(audioFile.name),
                        duration = duration,
                        modifiedTime = audioFile.lastModified(),
                        sizeFile = audioFile.length().toString(),
                        extensionFile = FilenameUtils.getExtension(audioFile.name)
                    )
                    listData.add(audioModel)
                }
            }
            query.close()
        }
        // On Q the app's own output folders are also scanned directly
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // A failure while listing or reading this folder, including a missing folder, is
            // caught here. The folder then adds nothing, and the next folder is still scanned.
            try {
                val folderSaved = File(Constants.SAVE_PATH)
                val listFilesSaved = folderSaved.listFiles()
                if (listFilesSaved.isNotEmpty()) {
                    for (file in listFilesSaved) {
                        val filePath = file.absolutePath
                        // Unlike the MediaStore scan, these entries filter out neither 00:00
                        // durations nor the sampleAudio name, and the name comes from getBaseName.
                        // An IOException while reading attributes yields null for that one file
                        // only.
                        val model: AudioModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                val bfa =
                                    Files.readAttributes(Paths.get(filePath), BasicFileAttributes::class.java)
                                val audioCreatedTime: FileTime = bfa.creationTime()
                                AudioModel(
                                    pathAudio = file.absolutePath,
                                    nameFile = FilenameUtils.getBaseName(file.name),
                                    duration = DateUtils.getDurationBase(
                                        context,
                                        Uri.parse(file.path).toString()
                                    ),
                                    modifiedTime = file.lastModified(),
                                    sizeFile = file.length().toString(),
                                    extensionFile = FilenameUtils.getExtension(file.name)
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            AudioModel(
                                pathAudio = file.absolutePath,
                                nameFile = FilenameUtils.getBaseName(file.name),
                                duration = DateUtils.getDurationBase(
                                    context,
                                    Uri.parse(file.path).toString()
                                ),
                                modifiedTime = file.lastModified(),
                                sizeFile = file.length().toString(),
                                extensionFile = FilenameUtils.getExtension(file.name)
                            )
                        }
                        // Files whose attribute read failed come back null and are left out.
                        if (model != null) listData.add(model)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Second fixed folder, given as an absolute path on primary shared storage; it is
                // handled the same way as SAVE_PATH above.
                @SuppressLint("SdCardPath") val directory = File("/storage/emulated/0/Download/VoiceEffectAudio")
                val listFiles = directory.listFiles()
                if (listFiles.isNotEmpty()) {
                    for (file in listFiles) {
                        val filePath = file.absolutePath
                        val model: AudioModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                val bfa =
                                    Files.readAttributes(Paths.get(filePath), BasicFileAttributes::class.java)
                                val audioCreatedTime: FileTime = bfa.creationTime()
                                AudioModel(
                                    pathAudio = file.absolutePath,
                                    nameFile = FilenameUtils.getBaseName(file.name),
                                    duration = DateUtils.getDurationBase(
                                        context,
                                        Uri.parse(file.path).toString()
                                    ),
                                    modifiedTime = file.lastModified(),
                                    sizeFile = file.length().toString(),
                                    extensionFile = FilenameUtils.getExtension(file.name)
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            AudioModel(
                                pathAudio = file.absolutePath,
                                nameFile = FilenameUtils.getBaseName(file.name),
                                duration = DateUtils.getDurationBase(
                                    context,
                                    Uri.parse(file.path).toString()
                                ),
                                modifiedTime = file.lastModified(),
                                sizeFile = file.length().toString(),
                                extensionFile = FilenameUtils.getExtension(file.name)
                            )
                        }
                        if (model != null) listData.add(model)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return listData
    }

    /*
     *get audio
     *  Android  < Q
     */
    private fun getAudioDeviceAPIBelowQ(context: Context): List<AudioModel> {
        val listData: MutableList<AudioModel> = ArrayList()
        // Holds every DATA path in cursor order before any filtering or grouping.
        val result: MutableList<String?> = ArrayList()
        // A null projection requests all columns, and a null sort order leaves row order to the
        // provider.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            null
        )
        if (cursor != null) {
            // moveToFirst returns false on an empty cursor, so the do-while body never runs when
            // there are zero rows.
            if (cursor.moveToFirst()) {
                do {
                    result.add(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)))
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        val listFolder: MutableList<String> = ArrayList()
        // list of folders
        for (i in result.indices) {
            // For /storage/emulated/0/Music/a.mp3 the folder string is /storage/emulated/0/Music
            // and the folder name is Music.
            val folderString: String =
                result[i]!!.substring(0, result[i]!!.lastIndexOf("/"))
            val folderName: String = folderString.substring(
                folderString.lastIndexOf("/") + 1,
                folderString.length
            )
            // checker counts earlier matches, so each folder name is added once, in order of first
            // appearance. Two different folders with the same last name share one entry.
            var checker = 0
            for (j in listFolder.indices) {
                if (folderName == listFolder[j]) {
                    checker++
                }
            }
            if (checker <= 0) {
                listFolder.add(folderName)
            }
        }

        // track list of folders
        for (i in listFolder.indices) {
            for (j in result.indices) {
                // Matching is by the name of the file's own folder, so each path is added once.
                if (File(result[j]!!).parentFile?.name == listFolder[i]) {
                    val audioPath = result[j]
                    val audio = File(audioPath!!)
                    val duration = DateUtils.getDurationBase(
                        context, Uri.parse(
                            audio.toString()
                        ).toString()
                    )
                    // Same filter as the Q scan: 00:00 durations and files named sampleAudio are
                    // skipped.
                    if (duration != "00:00" && FilenameUtils.removeExtension(audio.name) != "sampleAudio") {
                        val audioModel = AudioModel(
                            pathAudio = audio.path,
                            nameFile = FilenameUtils.removeExtension(audio.name),
                            duration = duration,
                            modifiedTime = audio.lastModified(),
                            sizeFile = audio.length().toString(),
                            extensionFile = FilenameUtils.getExtension(audio.name)
                        )
                        listData.add(audioModel)
                    }
                }
            }
        }
        return listData
    }
}
