/*
 * Base type for bindings of the item_test layout, holding a nullable GitResponse as its one
 * bindable variable and no view fields. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_test. The shorter overloads fill in DataBindingUtil's default
 * component, and a subclass supplies setModel.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.data.model.GitResponse;

public abstract class ItemTestBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setModel and returned unchanged by getModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected GitResponse mModel;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GitResponse GitResponse);

  @Nullable
  public GitResponse getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still lends layout params, but the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from item_test instead of inflating a new one.
    return (ItemTestBinding)bind(component, view, R.layout.item_test);
  }
}
