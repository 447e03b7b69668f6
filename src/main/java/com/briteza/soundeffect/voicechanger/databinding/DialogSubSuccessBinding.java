/*
 * Binds the dialog_sub_success layout to a typed field for its single button. An instance comes
 * from inflating the layout or from wrapping an existing view with bind. The component-free
 * overloads fetch the default component and delegate to the overloads that take one, which call
 * the base class with the dialog_sub_success layout id.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public abstract class DialogSubSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  /**
   * The button is stored once and never reassigned. The root and local field count go to the base
   * class.
   */
  protected DialogSubSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
  }

  @NonNull
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise, root only
    // supplies layout params.
    return ViewDataBinding.<DialogSubSuccessBinding>inflateInternal(inflater, R.layout.dialog_sub_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's root view without a parent.
    return ViewDataBinding.<DialogSubSuccessBinding>inflateInternal(inflater, R.layout.dialog_sub_success, null, false, component);
  }

  /**
   * The view should be the root of an inflated dialog_sub_success layout.
   */
  public static DialogSubSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  public static DialogSubSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the result is cast to this
    // type.
    return (DialogSubSuccessBinding)bind(component, view, R.layout.dialog_sub_success);
  }
}
