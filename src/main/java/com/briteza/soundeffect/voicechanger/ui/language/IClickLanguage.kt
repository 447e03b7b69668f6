/*
 * Callback through which a language row reports the tapped LanguageModel.
 */
package com.briteza.soundeffect.voicechanger.ui.language

import com.briteza.soundeffect.voicechanger.data.model.LanguageModel

interface IClickLanguage {
    fun onClick(data: LanguageModel)
}
