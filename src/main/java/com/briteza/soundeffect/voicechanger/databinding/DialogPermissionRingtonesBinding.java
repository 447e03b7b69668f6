/*
 * Gives typed access to the allow and cancel text views in R.layout.dialog_permission_ringtones
 * and provides the static inflate and bind entry points for that layout. The overloads without a
 * component argument read DataBindingUtil's default component and forward to the deprecated ones,
 * which alone call into ViewDataBinding, so any change to how this layout is inflated or bound
 * belongs in those two.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public abstract class DialogPermissionRingtonesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views passed by a subclass; both are final, so a binding keeps the same two views
   * for its whole life.
   */
  protected DialogPermissionRingtonesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllow, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogPermissionRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRingtonesBinding>inflateInternal(inflater, R.layout.dialog_permission_ringtones, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is the detached root, and the caller adds it to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRingtonesBinding>inflateInternal(inflater, R.layout.dialog_permission_ringtones, null, false, component);
  }

  @NonNull
  public static DialogPermissionRingtonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRingtonesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a dialog_permission_ringtones tree; the cast narrows the base binding
    // that bind returns.
    return (DialogPermissionRingtonesBinding)bind(component, view, R.layout.dialog_permission_ringtones);
  }
}
