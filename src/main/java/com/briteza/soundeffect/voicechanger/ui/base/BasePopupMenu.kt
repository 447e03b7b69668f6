/*
 * Inflates the layout once, passes it to the listener for setup, then walks the view tree
 * recursively and gives each clickable view a click handler. The PopupWindow wraps its content and
 * is created focusable through the last constructor argument. showRight shows it as a drop-down
 * below the anchor, aligned to its end edge.
 */
package com.briteza.soundeffect.voicechanger.ui.base

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A drop-down built from a layout: every clickable view in it reports its id to the listener and
 * closes the menu.
 */
class BasePopupMenu(
    activity: Activity,
    @LayoutRes layout: Int,
    private val listener: PopupMenuCustomOnClickListener
) {
    private val view: View = LayoutInflater.from(activity).inflate(layout, null)
    private val popupWindow = PopupWindow(
        view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    )

    init {
        // Runs before setClicks, so a view the listener makes clickable here also gets a handler.
        listener.initView(view)
        setClicks(view)
    }

    private fun setClicks(v: View) {
        // Only views that are already clickable get a handler. Containers that are not clickable
        // are skipped but still searched, because the ViewGroup check below runs either way.
        if (v.isClickable) {
            v.setOnClickListener {
                listener.onClick(it.id, it)
                // Dismissed after the listener runs, so the listener still sees the menu's views
                // as they are.
                popupWindow.dismiss()
            }
        }
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) setClicks(v.getChildAt(i))
        }
    }

    fun showRight(anchor: View) {
        // Zero offsets with Gravity.END line the popup's end edge up with the anchor's end edge.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    interface PopupMenuCustomOnClickListener {
        fun onClick(menuItemId: Int, view: View)
        fun initView(view: View)
    }
}
