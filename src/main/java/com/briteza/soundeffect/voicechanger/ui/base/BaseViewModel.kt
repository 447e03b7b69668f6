package com.briteza.soundeffect.voicechanger.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.briteza.soundeffect.voicechanger.data.DataManager
import com.briteza.soundeffect.voicechanger.data.scheduler.ISchedulerProvider
import com.briteza.soundeffect.voicechanger.utils.RxProgressBar

abstract class BaseViewModel : ViewModel() {
    /**
     * True while work tracked through it runs; a fragment shows its loading dialog meanwhile.
     */
    lateinit var progressBar: RxProgressBar
    private var fragmentCallback: IFragmentCallback? = null
    private var navigation: Navigators? = null

    /**
     * progressBar is set only here; reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    fun initData(context: Context, dataManager: DataManager, scheduler: ISchedulerProvider) {
        progressBar = RxProgressBar(scheduler)
    }

    fun setFragmentCallback(callback: IFragmentCallback) {
        fragmentCallback = callback
    }

    fun setNavigation(navigators: Navigators) {
        navigation = navigators
    }

    /**
     * Drops the references to the fragment whose view is gone.
     */
    fun onDestroyView() {
        // The view model outlives the fragment's view, so keeping these would hold the destroyed
        // fragment.
        fragmentCallback = null
        navigation = null
    }
}
