/*
 * Empty view model that fills SavingActivity's BaseActivity view model type.
 */
package com.briteza.soundeffect.voicechanger.ui.save

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class SavingViewModel : BaseViewModel() {

}
