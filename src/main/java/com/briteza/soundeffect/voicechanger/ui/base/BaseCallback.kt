package com.briteza.soundeffect.voicechanger.ui.base

/**
 * Outcome of a background job, reported on the UI thread.
 */
interface BaseCallback {
    fun onSuccess()
    /**
     * Carries no cause; callers only learn that the job failed.
     */
    fun onError()
}
