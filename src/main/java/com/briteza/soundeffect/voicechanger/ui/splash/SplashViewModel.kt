/*
 * Empty view model type that SplashActivity supplies through createViewModel.
 */
package com.briteza.soundeffect.voicechanger.ui.splash

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class SplashViewModel : BaseViewModel()
