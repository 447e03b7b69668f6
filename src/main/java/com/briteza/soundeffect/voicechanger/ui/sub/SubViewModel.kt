/*
 * Empty view model for SubActivity, which keeps all its state itself.
 */
package com.briteza.soundeffect.voicechanger.ui.sub

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class SubViewModel : BaseViewModel() {
}
