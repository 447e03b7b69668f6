/*
 * Declares a view model for the video studio that adds nothing to BaseViewModel.
 */
package com.briteza.soundeffect.voicechanger.ui.studio.video

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class VideoStudioViewModel : BaseViewModel() {
}
