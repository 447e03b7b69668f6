package com.briteza.soundeffect.voicechanger.listener

import android.view.View

/**
 * A click listener whose clicks arrive as onTap.
 */
abstract class TapListener : View.OnClickListener {
    abstract fun onTap(v: View)

    /**
     * Every click is forwarded unchanged; subclasses implement only onTap.
     */
    override fun onClick(v: View) = onTap(v)
}
