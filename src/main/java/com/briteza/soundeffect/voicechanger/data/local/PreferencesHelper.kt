/*
 * Keeps the token and the guide flag in a private SharedPreferences file whose name is injected.
 * Each setter saves through apply, which writes in the background.
 */
package com.briteza.soundeffect.voicechanger.data.local

import android.content.Context
import javax.inject.Inject

class PreferencesHelper @Inject constructor(context: Context, @PreferenceInfo prefFileName: String) :
    IPreferenceHelper {
    private val prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    /**
     * An unset token reads as an empty string.
     */
    override var token: String
        get() = prefs.getString("token", "") ?: ""
        set(value) = prefs.edit().putString("token", value).apply()

    override var guide: Boolean
        get() = prefs.getBoolean("guide", false)
        set(value) = prefs.edit().putBoolean("guide", value).apply()
}
