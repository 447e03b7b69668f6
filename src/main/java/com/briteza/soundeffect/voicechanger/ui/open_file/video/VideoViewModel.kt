/*
 * Lists the device's videos from MediaStore on a background coroutine and hands them to the UI
 * through liveVideo. getDataVideo runs in three phases: it shows the loading view and clears
 * listVideo on the UI thread, fills listVideo from a cursor in the background, then hides the
 * loading view and publishes the list on the UI thread. Because liveVideo receives the listVideo
 * instance itself, observers hold the list that the next call clears and refills.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file.video

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.briteza.soundeffect.voicechanger.data.model.VideoModel
import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel
import com.briteza.soundeffect.voicechanger.utils.DateUtils
import com.briteza.soundeffect.voicechanger.utils.widget.executeAsync
import com.briteza.soundeffect.voicechanger.utils.widget.gone
import com.briteza.soundeffect.voicechanger.utils.widget.visible
import org.apache.commons.io.FilenameUtils
import java.io.File

class VideoViewModel : BaseViewModel() {
    private var listVideo: MutableList<VideoModel> = mutableListOf()
    var liveVideo: MutableLiveData<MutableList<VideoModel>> = MutableLiveData(mutableListOf())

    fun getDataVideo(context: Context, loading: LinearLayout) {
        // The cast throws ClassCastException unless the context is a LifecycleOwner, and the work
        // is tied to that owner's lifecycleScope.
        executeAsync((context as LifecycleOwner).lifecycleScope, onPreUiThread = {
            loading.visible()
            listVideo.clear()
        }, onBg = {
            try {
                val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(MediaStore.Video.VideoColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                // Newest capture date comes first, and the rows are added to listVideo in that
                // order.
                val sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC"
                // A null cursor is allowed: the index lookup is skipped and the loop below never
                // runs, so an empty list is published.
                val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, sortOrder)
                var columnIndexData = 0
                if (cursor != null) {
                    // Only the file path column is read, and its index is resolved once rather
                    // than per row.
                    columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                }
                // Comparing with true makes a null cursor end the loop at once.
                while (cursor?.moveToNext() == true) {
                    val absoluteVideoPath: String = cursor.getString(columnIndexData)
                        val file = File(absoluteVideoPath)
                        val path = file.path
                        val duration = DateUtils.getDurationBase(context,Uri.parse(file.path).toString())
                    // Videos whose duration reads as zero are left out
                    if (duration != "00:00"){
                        // Fields come from the file itself; for example, the path /x/clip.mp4
                        // gives the name clip and the type mp4, with the last-modified time in
                        // milliseconds and the size in bytes as a string.
                        listVideo.add(
                            VideoModel(path,
                                Uri.fromFile(file).toString(),
                                FilenameUtils.removeExtension(file.name),
                                duration,file.lastModified(),
                                file.length().toString(),
                                FilenameUtils.getExtension(file.name)
                            )
                        )
                    }
                }
                cursor?.close()
            } catch (e: Exception) {
                // Any failure ends the scan early; rows already added are still published in
                // onPostUiThread.
                e.printStackTrace()
            }
        }, onPostUiThread = {
            loading.gone()
            liveVideo.value = listVideo
        })
    }
}
