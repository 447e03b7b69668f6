package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_convert_success layout: the convert-success screen; no view is used
 * through the binding.
 */
public abstract class ActivityConvertSuccessBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields. The Impl passes 0 because nothing is
   * observed.
   */
  protected ActivityConvertSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
