/*
 * Empty view model that gives PreviewActivity its BaseViewModel type.
 */
package com.briteza.soundeffect.voicechanger.ui.preview

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class PreviewViewModel : BaseViewModel() {
}
