/*
 * Keeps the app language as a code in the private preferences file "language", applies it as the
 * locale, and reports whether a network is connected. setLocale reads the code back through
 * getPreLanguage, so a new choice must be saved with setPreLanguage first. With nothing saved, the
 * device's first locale is used, which may be a code outside getLanguageApp.
 */
package com.briteza.soundeffect.voicechanger.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import java.util.Locale

/**
 * The app's language (kept in preferences and applied as the locale) and the network state.
 */
object SystemUtil {
    private const val PREF = "language"
    private const val KEY_LANGUAGE = "key_language"

    fun getLanguageApp(): List<String> = listOf("hi", "es", "en", "fr", "pt", "in", "de")

    /**
     * The chosen language, or the device's when none was chosen yet.
     */
    fun getPreLanguage(context: Context): String =
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?: Resources.getSystem().configuration.locales[0].language

    fun setPreLanguage(context: Context, language: String) {
        // apply() writes to disk later, but the in-memory value changes at once, so a
        // getPreLanguage right after sees the new code.
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).apply()
    }

    fun setLocale(context: Context) {
        val locale = Locale(getPreLanguage(context))
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun haveNetworkConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
