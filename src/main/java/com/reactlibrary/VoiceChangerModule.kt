package com.reactlibrary

import android.app.Activity
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg
import com.briteza.soundeffect.voicechanger.ui.base.BaseCallback
import com.briteza.soundeffect.voicechanger.utils.FileUtils
import java.io.File
import org.json.JSONObject

/**
 * Applies a voice effect to one audio file with FFmpeg. The effects are the entries of
 * assets/effects.json, inserted in id order; each carries the audio filter chain of its effect.
 */
class VoiceChangerModule(private val activity: Activity) {
    private var path: String? = null
    /**
     * List positions are the indices saveEffect takes, so the order of insertEffect calls decides
     * which effect each index means.
     */
    private val effects = mutableListOf<JSONObject>()

    fun createOutputDir() {
        FileUtils.getDir().mkdirs()
    }

    fun setPath(path: String?) {
        this.path = path
    }

    /**
     * Starts an empty effect list for insertEffect to fill.
     */
    fun createDBMedia() {
        effects.clear()
    }

    fun insertEffect(effectJson: String) {
        // Text that isn't a JSON object throws JSONException, and nothing is added.
        effects.add(JSONObject(effectJson))
    }

    /**
     * Writes the input with effect #position as FileUtils.getDir()/fileName.wav, then calls
     * callback.onSuccess(), or onError() when there is no such effect or FFmpeg fails, on the UI
     * thread.
     */
    fun saveEffect(position: Int, fileName: String, callback: BaseCallback) {
        // A negative or out-of-range position gives null, but an entry without a "filter" key
        // throws JSONException here.
        val filter = effects.getOrNull(position)?.getString("filter")
        if (filter == null || path == null) {
            activity.runOnUiThread { callback.onError() }
            return
        }
        // The folder must already exist; createOutputDir makes it. For example, fileName "a_robot"
        // gives "<dir>/a_robot.wav".
        val output = File(FileUtils.getDir(), "$fileName.wav").path
        // "-y" lets FFmpeg overwrite an earlier file with the same name instead of stopping to
        // ask.
        FFmpeg.executeAsync(arrayOf("-y", "-i", path, "-af", filter, output), ExecuteCallback { _, returnCode ->
            activity.runOnUiThread {
                if (returnCode == Config.RETURN_CODE_SUCCESS) callback.onSuccess() else callback.onError()
            }
        })
    }
}
