/*
 * Lists the files in the save folder off the UI thread and turns each one into an AudioModel with
 * its path, base name, duration, last-modified time, size and extension. The result goes to
 * observers through LiveData. getDataAudio passes executeAsync three lambdas named for the pre-UI,
 * background and post-UI phases: show the loading view and clear the list, fill the list, then
 * hide the loading view and publish. When nothing is found, a single sample entry is published
 * instead.
 */
package com.briteza.soundeffect.voicechanger.ui.studio.audio

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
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

class AudioStudioViewModel : BaseViewModel() {
    /**
     * Each call clears and refills this list, and it is the same object later assigned to
     * liveAudio, so observers hold a list that the next call changes.
     */
    var listAudio : MutableList<AudioModel> = ArrayList()
    var liveAudio = MutableLiveData<MutableList<AudioModel>>()
    fun getDataAudio(context : Context, loading : LinearLayout) {
        // The context must be a LifecycleOwner, such as an Activity, or the cast throws before any
        // work starts; the work runs in that owner's lifecycleScope.
        executeAsync(
            (context as LifecycleOwner).lifecycleScope,
            onPreUiThread = {
                    loading.visible()
                    listAudio.clear()
            },
            onBg = {
                try {
                    val directory = File(Constants.SAVE_PATH)
                    // listFiles returns null for a missing folder, and assigning it to a non-null
                    // Array throws here. The outer catch absorbs that, so the list stays empty and
                    // the sample entry is shown.
                    val files: Array<File> = directory.listFiles()
                    if (files.isNotEmpty()) {
                        for (file in files) {
                            var audio : AudioModel? = null
                            val filePath: String = file.absolutePath
                            // On API 26 and above, failing to read the file's attributes leaves
                            // audio null, so that file is skipped. Older devices add every listed
                            // file.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                try {
                                    val attr =
                                        Files.readAttributes(Paths.get(filePath), BasicFileAttributes::class.java)
                                    val creationTime: FileTime = attr.creationTime()
                                    audio = AudioModel(
                                        filePath,
                                        FilenameUtils.getBaseName(file.name),
                                        DateUtils.getDurationBase(context, Uri.parse(file.path).toString()),
                                        file.lastModified(),
                                        file.length().toString(),
                                        FilenameUtils.getExtension(file.name),
                                    )
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            } else {
                                audio = AudioModel(
                                    filePath,
                                    FilenameUtils.getBaseName(file.name),
                                    DateUtils.getDurationBase(context, Uri.parse(file.path).toString()),
                                    file.lastModified(),
                                    file.length().toString(),
                                    FilenameUtils.getExtension(file.name),
                                )
                            }
                            if (audio !=null) {
                                listAudio.add(audio)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any other failure ends the scan, but the files already added stay in the
                    // list.
                    e.printStackTrace()
                }
            },
            onPostUiThread = {
                loading.gone()
                // Show a sample entry when no saved recordings were found
                if (listAudio.size == 0) {
                    // These are fixed placeholder values. The path is never checked for existence.
                    listAudio.add(
                        AudioModel(
                            "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_DOWNLOADS}/sampleAudio.wav", "sampleAudio", "00:29", 100000,
                            "100000", "wav"
                        )
                    )
                }
                liveAudio.value = listAudio
            })
    }
}
