package com.briteza.soundeffect.voicechanger.data.model

/**
 * One language of the picker; an empty languageName means none is chosen.
 */
class LanguageModel(
    var languageName: String = "",
    var isoLanguage: String = "",
    var check: Boolean = false,
    var icon: Int = 0
)
