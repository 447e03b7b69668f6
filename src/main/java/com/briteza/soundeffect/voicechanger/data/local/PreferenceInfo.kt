package com.briteza.soundeffect.voicechanger.data.local

import javax.inject.Qualifier

/**
 * Marks the String that names the preference file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
