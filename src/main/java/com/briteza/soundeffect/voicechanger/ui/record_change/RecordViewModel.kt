/*
 * Binds to RecordingService through a ServiceConnection and forwards each record command to it.
 * After every command and on connect, mirror copies the service's recording, resume and seconds
 * state into observable fields for the layout. Until binding completes, service is null, so
 * commands do nothing and mirror reports false, false and 0. The service pushes each second
 * through onSecondsElapsed, which is cleared on disconnect.
 */
package com.briteza.soundeffect.voicechanger.ui.record_change

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.briteza.soundeffect.voicechanger.App
import com.briteza.soundeffect.voicechanger.service.RecordingService
import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel
import java.io.File

/**
 * Drives the bound RecordingService and mirrors its state: whether it records, whether it is not
 * paused, and the seconds recorded. recording gets each finished WAV file.
 */
class RecordViewModel : BaseViewModel() {
    val secondsElapsed = ObservableInt()
    val serviceRecording = ObservableBoolean()
    val serviceRecordResume = ObservableBoolean()
    val recording = MutableLiveData<File?>()
    private var service: RecordingService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // The binder must be RecordingService.LocalBinder; any other binder throws
            // ClassCastException here.
            service = (binder as RecordingService.LocalBinder).service
            service?.onSecondsElapsed = { secondsElapsed.set(it) }
            mirror()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** Starts the service and binds it; a view model holds no context, so the App's is used. */
    fun connectService(intent: Intent) {
        // Started before binding so the service keeps running on its own, not only while bound.
        App.getInstance().startService(intent)
        App.getInstance().bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    fun disconnectAndStopService(intent: Intent) {
        // Cleared before unbinding so the service stops calling back into this view model.
        service?.onSecondsElapsed = null
        service = null
        App.getInstance().unbindService(connection)
        App.getInstance().stopService(intent)
    }

    fun startRecording() {
        service?.startRecording()
        mirror()
    }

    fun pauseRecording() {
        service?.pauseRecording()
        mirror()
    }

    fun resumeRecording() {
        service?.resumeRecording()
        mirror()
    }

    fun stopRecording() {
        // Set even when unbound, in which case observers receive null.
        recording.value = service?.stopRecording()
        mirror()
    }

    fun skipFileRecord() {
        service?.skipFileRecord()
        mirror()
    }

    /**
     * The null-safe reads give false, false and 0 when no service is bound.
     */
    private fun mirror() {
        serviceRecording.set(service?.isRecording == true)
        serviceRecordResume.set(service?.isResume == true)
        secondsElapsed.set(service?.secondsElapsed ?: 0)
    }
}
