/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.briteza.soundeffect.voicechanger.ui.open_file

import com.briteza.soundeffect.voicechanger.ui.base.BaseViewModel

class FileOpenViewModel : BaseViewModel() {

    }
