/*
 * Gives typed access to the cancel and save text views of the dialog_audio_not_saved_effect
 * layout, plus static factories that either inflate that layout or bind an existing view of it.
 * The three-argument and one-argument inflate calls pick up DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal; bind follows the same pattern through ViewDataBinding.bind.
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

public abstract class DialogAudioNotSavedEffectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Only stores the two views handed in by a subclass; _localFieldCount goes to the base class,
   * which sizes its observable-field tracking from it.
   */
  protected DialogAudioNotSavedEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogAudioNotSavedEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioNotSavedEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogAudioNotSavedEffectBinding>inflateInternal(inflater, R.layout.dialog_audio_not_saved_effect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioNotSavedEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioNotSavedEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioNotSavedEffectBinding>inflateInternal(inflater, R.layout.dialog_audio_not_saved_effect, null, false, component);
  }

  @NonNull
  public static DialogAudioNotSavedEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioNotSavedEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a dialog_audio_not_saved_effect layout.
    return (DialogAudioNotSavedEffectBinding)bind(component, view, R.layout.dialog_audio_not_saved_effect);
  }
}
