package com.briteza.soundeffect.voicechanger.data.local

/**
 * Saved settings; PreferencesHelper keeps them in one private preference file.
 */
interface IPreferenceHelper {
    var token: String

    /**
     * True once the tutorial has been seen.
     */
    var guide: Boolean
}
