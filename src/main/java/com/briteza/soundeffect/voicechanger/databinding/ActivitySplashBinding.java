package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_splash layout: the splash screen; no view is used through the binding.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The field count is passed straight through; the implementation passes 0 because this layout
   * observes nothing.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
