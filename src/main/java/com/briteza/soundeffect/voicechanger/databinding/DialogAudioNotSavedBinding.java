/*
 * Exposes the views of the dialog_audio_not_saved layout as typed final fields and offers static
 * ways to get them, either by inflating the layout fresh or by wrapping a root view that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind, so the layout id is the one link
 * between this type and its XML.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

/**
 * Abstract: callers receive an instance only through the static inflate and bind methods, typed as
 * this class.
 */
public abstract class DialogAudioNotSavedBinding extends ViewDataBinding {
  /**
   * Frame container from the layout; the constructor sets it once and it is never reassigned.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  protected DialogAudioNotSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, TextView tvCancel, TextView tvContent, TextView tvExit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAudioNotSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one was
    // set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioNotSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioNotSavedBinding>inflateInternal(inflater, R.layout.dialog_audio_not_saved, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioNotSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached and carries no layout params
    // derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioNotSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioNotSavedBinding>inflateInternal(inflater, R.layout.dialog_audio_not_saved, null, false, component);
  }

  @NonNull
  public static DialogAudioNotSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioNotSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_audio_not_saved tree.
    return (DialogAudioNotSavedBinding)bind(component, view, R.layout.dialog_audio_not_saved);
  }
}
