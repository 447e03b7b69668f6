/*
 * Declares ConvertSuccessViewModel, the BaseViewModel subclass paired with ConvertSuccessActivity;
 * it has no members.
 */
package com.briteza.soundeffect.voicechanger.ui.video_to_audio

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class ConvertSuccessViewModel  : BaseViewModel() {

}
