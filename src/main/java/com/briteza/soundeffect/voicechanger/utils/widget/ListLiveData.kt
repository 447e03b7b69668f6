/*
 * A MutableLiveData whose value is a whole List<T>.
 */
package com.briteza.soundeffect.voicechanger.utils.widget

import androidx.lifecycle.MutableLiveData

class ListLiveData<T> : MutableLiveData<List<T>>()
