/*
 * Declares TutorialViewModel, a BaseViewModel subclass with no members or behaviour of its own.
 */
package com.briteza.soundeffect.voicechanger.ui.tutorial

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class TutorialViewModel : BaseViewModel() {
}
