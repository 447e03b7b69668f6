/*
 * Binds the dialog_set_ringtones layout to typed fields for three radio buttons and two text
 * actions. An instance comes from inflating the layout with an inflate overload or from wrapping
 * an existing view with bind. The overloads without a component fetch the default component and
 * delegate to the component-taking ones, which call the base class with the dialog_set_ringtones
 * layout id. The concrete subclass in this package passes the views to the constructor by
 * position.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public abstract class DialogSetRingtonesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAlarm;

  @NonNull
  public final RadioButton rbNotification;

  @NonNull
  public final RadioButton rbRingtones;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSet;

  /**
   * Argument order matters because the subclass passes views by position. Swapping two radio
   * button parameters here would swap which button each field holds.
   */
  protected DialogSetRingtonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAlarm, RadioButton rbNotification, RadioButton rbRingtones, TextView tvCancel,
      TextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAlarm = rbAlarm;
    this.rbNotification = rbNotification;
    this.rbRingtones = rbRingtones;
    this.tvCancel = tvCancel;
    this.tvSet = tvSet;
  }

  @NonNull
  public static DialogSetRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogSetRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_set_ringtones and returns the binding the library creates for it. When
    // attachToRoot is true, the layout is added to root.
    return ViewDataBinding.<DialogSetRingtonesBinding>inflateInternal(inflater, R.layout.dialog_set_ringtones, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogSetRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's root view unattached, and layout
    // params from that root are not resolved against a parent.
    return ViewDataBinding.<DialogSetRingtonesBinding>inflateInternal(inflater, R.layout.dialog_set_ringtones, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_set_ringtones, using the default component.
   */
  public static DialogSetRingtonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  public static DialogSetRingtonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (DialogSetRingtonesBinding)bind(component, view, R.layout.dialog_set_ringtones);
  }
}
