package com.briteza.soundeffect.voicechanger.ui.base

import android.os.Bundle
import androidx.annotation.IdRes
import kotlin.reflect.KClass

/**
 * Navigation operations a host offers to its fragments.
 */
interface Navigators {
    fun onFragmentResumed(fragment: BaseFragment<*, *>)

    /**Switch to the new fragment identified by fragment
     *@param addToBackStack the current fragment on back stack
     * */
    fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle? = null,
        addToBackStack: Boolean = true
    )

    /**
     * Navigates by destination id rather than by class, unlike switchFragment.
     */
    fun navigate(@IdRes fragmentId: Int, bundle: Bundle? = null, addToBackStack: Boolean = true)

    fun navigateUp()

    /**
     * Start a new activity
     */
    fun showActivity(
        activityClass: Class<*>,
        bundle: Bundle? = null
    )

    /**
     * A fragment calls this to ask the host to supply its dependencies.
     */
    fun fragmentRequestInject(fragment: BaseFragment<*, *>)
}
