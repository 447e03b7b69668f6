package com.briteza.soundeffect.voicechanger.utils

import java.io.File

/**
 * getDir does not create the folder; VoiceChangerModule.createOutputDir does that.
 */
object FileUtils {
    /**
     * The folder saved voices go to, the one My voice lists.
     */
    fun getDir(): File = File(Constants.SAVE_PATH)
}
