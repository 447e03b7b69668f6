/*
 * Lets a fragment ask its host for a Context, loading-indicator toggling and activity launches.
 */
package com.briteza.soundeffect.voicechanger.ui.base

import android.content.Context
import android.os.Bundle

interface IFragmentCallback {
    fun getContext(): Context
    fun showLoading()
    fun hideLoading()
    fun showActivity(act: Class<*>, bundle: Bundle? = null)
}
