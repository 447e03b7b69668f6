package com.reactlibrary

import android.app.Activity
import com.briteza.soundeffect.voicechanger.ui.base.BaseCallback

class VoiceChangerModule(private val activity: Activity) {
    fun createOutputDir() {}
    fun setPath(path: String?) {}
    fun createDBMedia() {}
    fun insertEffect(effectJson: String) {}
    fun saveEffect(position: Int, fileName: String, callback: BaseCallback) {}
}
