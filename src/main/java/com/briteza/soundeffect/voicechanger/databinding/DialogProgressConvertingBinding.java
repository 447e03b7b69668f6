/*
 * Exposes the progress bar and percentage text of R.layout.dialog_progress_converting as final
 * fields and offers static inflate and bind factories for that layout.
 * DialogProgressConvertingBindingImpl extends this type, locates the two views in the tree and
 * passes them to the protected constructor; the factories reach an instance through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public abstract class DialogProgressConvertingBinding extends ViewDataBinding {
  /**
   * Paired with tvPercent; nothing in this class changes either view, so callers set progress and
   * text themselves.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPercent;

  protected DialogProgressConvertingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static DialogProgressConvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default, which is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressConvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressConvertingBinding>inflateInternal(inflater, R.layout.dialog_progress_converting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressConvertingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressConvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the view tree is built but not added anywhere.
    return ViewDataBinding.<DialogProgressConvertingBinding>inflateInternal(inflater, R.layout.dialog_progress_converting, null, false, component);
  }

  @NonNull
  public static DialogProgressConvertingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressConvertingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree that is already inflated instead of creating a new one, and narrows the result
    // to this type.
    return (DialogProgressConvertingBinding)bind(component, view, R.layout.dialog_progress_converting);
  }
}
