package com.briteza.soundeffect.voicechanger.utils

import android.content.Context
import android.os.Environment

/**
 * PathEnvironment is read again on every access. checkEdtName ignores its context and accepts an
 * empty name.
 */
object MyHelper {
    val PathEnvironment: String
        get() = Environment.getExternalStorageDirectory().absolutePath
    const val PathVideoToAudio = "/Download/VoiceEffectAudio"

    /**
     * False when the name holds a character a file name can't.
     */
    fun checkEdtName(context: Context, name: String): Boolean =
        name.none { it in "\\/:*?\"<>|" }
}
