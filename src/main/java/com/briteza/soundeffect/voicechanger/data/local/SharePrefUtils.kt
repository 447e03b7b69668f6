/*
 * Holds fixed contact and page strings, and keeps an app-open counter and a rated flag in the
 * private "rate_app" preferences file.
 */
package com.briteza.soundeffect.voicechanger.data.local

import android.content.Context

/**
 * Contact addresses and links, and the open count and rated flag that decide when to ask for a
 * rating.
 */
object SharePrefUtils {
    const val email1 = "feedback@example.com"
    const val email2 = "support@example.com"
    const val subject = "Voice Changer rating"
    const val subjectFeedback = "Voice Changer feedback"
    const val privacy = "https://example.com/voicechanger/privacy"
    const val termOfService = "https://example.com/voicechanger/terms"

    private const val PREF = "rate_app"
    private const val KEY_COUNT = "count_open_app"
    private const val KEY_RATED = "rated"

    private fun prefs(context: Context) = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * A counter that was never saved reads as 1, so the first increase stores 2.
     */
    fun getCountOpenApp(context: Context): Int = prefs(context).getInt(KEY_COUNT, 1)

    fun increaseCountOpenApp(context: Context) {
        prefs(context).edit().putInt(KEY_COUNT, getCountOpenApp(context) + 1).apply()
    }

    fun isRated(context: Context): Boolean = prefs(context).getBoolean(KEY_RATED, false)

    /**
     * Only ever sets the flag to true; nothing here resets it.
     */
    fun forceRated(context: Context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply()
    }
}
