/*
 * Empty view model type that StudioActivity hands to its base class.
 */
package com.briteza.soundeffect.voicechanger.ui.studio

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class StudioViewModel : BaseViewModel()
