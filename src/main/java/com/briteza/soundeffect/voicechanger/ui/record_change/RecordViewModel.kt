package com.briteza.soundeffect.voicechanger.ui.record_change

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel
import java.io.File

class RecordViewModel : BaseViewModel() {
    val secondsElapsed = ObservableInt()
    val serviceRecording = ObservableBoolean()
    val serviceRecordResume = ObservableBoolean()
    val recording = MutableLiveData<File?>()

    fun connectService(intent: Intent) {}
    fun disconnectAndStopService(intent: Intent) {}
    fun startRecording() {}
    fun pauseRecording() {}
    fun resumeRecording() {}
    fun stopRecording() {}
    fun skipFileRecord() {}
}
