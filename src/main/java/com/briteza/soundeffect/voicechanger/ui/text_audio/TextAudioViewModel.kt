/*
 * Declares TextAudioViewModel, a BaseViewModel subclass that adds no members of its own.
 */
package com.briteza.soundeffect.voicechanger.ui.text_audio

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class TextAudioViewModel : BaseViewModel() {
}
