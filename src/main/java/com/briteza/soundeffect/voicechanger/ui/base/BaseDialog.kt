package com.briteza.soundeffect.voicechanger.ui.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Dialog base: applies the language, binds getContentView() on a bare window, then runs initView
 * and bindView. cancelable tells whether Back and outside taps close it.
 */
abstract class BaseDialog<B : ViewDataBinding>(activity: Activity, cancelable: Boolean) :
    Dialog(activity) {
    lateinit var dataBinding: B

    init {
        setCancelable(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, which otherwise throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setLanguage()
        // No parent, so the dialog window sizes the layout.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentView(), null, false)
        setContentView(dataBinding.root)
        // Transparent, so the layout's own background replaces the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
        bindView()
    }

    @LayoutRes
    abstract fun getContentView(): Int

    abstract fun setLanguage()

    abstract fun initView()

    abstract fun bindView()
}
