/*
 * Holds app-wide string keys, event names, a fixed save folder path and a set of Boolean flags in
 * one singleton object, plus one helper that loads the bundled effects.json asset as text. Because
 * the object has a single instance per process, every field, and every var in particular, is state
 * shared by all readers. The flags start false, and any code may reassign them at run time.
 * getEffects keeps no state and can be called at any time with any Context.
 */
package com.briteza.soundeffect.voicechanger.utils

import android.content.Context
import com.briteza.soundeffect.voicechanger.R
import java.io.IOException
import java.nio.charset.StandardCharsets

object Constants {
    const val CHANNEL_ID = "save_audio_service"
    const val CHANNEL_NAME = "save audio service"
    const val ACTION_START = "action_start"
    const val ACTION_SERVICE = "action_service"
    const val ACTION_STOP = "action_stop"

    /**
     * Sizes a byte array from available(), fills it with one read and decodes it as UTF-8. On
     * IOException it prints the stack trace and returns null, so callers must handle a null
     * result.
     */
    fun getEffects(context: Context): String? {
        try {
            val inputStream = context.assets.open("effects.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * These keys are var rather than const. A reassignment changes the value for every later
     * reader in the process.
     */
    var KEY_MAIN = "MainActivity"

    var KEY_ACT = "Event Activity"

    var KEY_TUTORIAL = "TutorialActivity"

    var KEY_AUDIO_MODEL = "key_audio_model"

    var KEY_PATH_VOICE = "key_path_voice"

    var KEY_DURATION_VOICE = "key_duration_effect"

    var KEY_SIZE_VOICE = "key_size_effect"

    var KEY_AVT_VOICE = "key_avt_effect"

    var KEY_FILENAME_EFFECT = "key_filename_effect"

    var KEY_POSITION_EFFECT = "key_position_effect"

    /**
     * A fixed absolute path string, not derived from the Context or any storage API.
     */
    var SAVE_PATH = "/storage/emulated/0/Download/VoiceEffects"

    var EVENT_HOME_RECORD = "Home_record"

    var EVENT_HOME_OPEN_FILE = "Home_openfile"

    var EVENT_HOME_TEXT: String = "Home_Text"

    var EVENT_VOICE_EFFECTS_RECORDING: String = "VoiceEffects_Recording"

    var EVENT_VOICE_EFFECTS_TEXT: String = "VoiceEffects_Text"

    var EVENT_VOICE_EFFECTS_OPEN: String = "VoiceEffects_Open"

    var KEY_SCREEN_INTO_VOICE_EFFECTS: String = "key_screen_into_voice_effect"

    /**
     * Holds a raw resource id from the generated R class, not audio data.
     */
    var sampleAudioResId = R.raw.sample_audio
    /* check Resume app*/
    var checkResumePolicy: Boolean = false

    /**
     * Like checkResumePolicy above, each flag lives only as long as the process and starts false
     * again after a restart.
     */
    var checkResumeTermOfService: Boolean = false

    var checkResumeFeedback: Boolean = false

    var checkResumePermissionMain: Boolean = false

    var checkResumePermissionRingtone: Boolean = false

    var checkResumeShareMyVoice: Boolean = false

    var checkResumeShare:Boolean = false

    var checkResumeRate:Boolean = false

    var checkRenew:Boolean = false

    var EVENT_REQUEST_SUB: String = "impression_sub"

    var EVENT_FREE_TRIAL: String = "use_freedays"

    var EVENT_FREE_TRIAL_SUCCESS: String = "use_freedays_success"

    var EVENT_MONTH: String = "buy_months"

    var EVENT_MONTH_SUCCESS: String = "success_months"

    var EVENT_YEAR: String = "buy_years"

    var EVENT_YEAR_SUCCESS: String = "success_years"

    var EVENT_CANCEL_SUB: String = "cancel_subscription"

    var EVENT_RENEW: String = "renew"

    var EVENT_LIFE_TIME: String = "buy_life_time"
}
