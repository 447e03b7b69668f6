/*
 * Binds the dialog_download layout to a text input, a delete icon and cancel and set text views,
 * exposed as final fields for a dialog to read and wire up. Creation goes through inflate, which
 * builds the view tree from R.layout.dialog_download, or bind, which wraps a tree that already
 * exists. The overloads without a component argument only supply DataBindingUtil's default
 * component and delegate.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public abstract class DialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSet;

  /**
   * Called by a concrete subclass once it has found each view in the inflated tree; the fields are
   * set here once and never change.
   */
  protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ImageView ivDel, TextView tvCancel, TextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.ivDel = ivDel;
    this.tvCancel = tvCancel;
    this.tvSet = tvSet;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets root supply layout params without adding the
    // view to it.
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware overload called with root null and attachToRoot false.
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for view against layout dialog_download to this type.
    return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
  }
}
