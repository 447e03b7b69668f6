/*
 * Binds the fragment_studio_audio layout to typed fields for a loading container, a spinner and an
 * audio list, and holds an AudioStudioViewModel. The three views are fixed in the constructor. The
 * view model is stored through the abstract setter, which the concrete subclass implements, and
 * read back with getViewModel. Instances come from the inflate overloads or from bind on an
 * existing view. The component-free overloads delegate with the default component to those that
 * take one, which call the base class with the fragment_studio_audio layout id.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.ui.studio.audio.AudioStudioViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentStudioAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final RecyclerView rclAudio;

  /**
   * Null until setViewModel runs. Only the subclass setter writes it.
   */
  @Bindable
  protected AudioStudioViewModel mViewModel;

  /**
   * Views are taken by position, so the subclass must pass them in this exact order. The local
   * field count goes to the base class to size its observed-field table.
   */
  protected FragmentStudioAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoading, SpinKitView progressBar, RecyclerView rclAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.progressBar = progressBar;
    this.rclAudio = rclAudio;
  }

  /**
   * The subclass implementation stores the value in mViewModel. Null is allowed.
   */
  public abstract void setViewModel(@Nullable AudioStudioViewModel viewModel);

  @Nullable
  public AudioStudioViewModel getViewModel() {
    // Returns the last value set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentStudioAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentStudioAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Otherwise, root only supplies layout
    // params for the layout's root view.
    return ViewDataBinding.<FragmentStudioAudioBinding>inflateInternal(inflater, R.layout.fragment_studio_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentStudioAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the root view without a parent.
    return ViewDataBinding.<FragmentStudioAudioBinding>inflateInternal(inflater, R.layout.fragment_studio_audio, null, false, component);
  }

  public static FragmentStudioAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  public static FragmentStudioAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_studio_audio layout. The result is cast
    // to this type.
    return (FragmentStudioAudioBinding)bind(component, view, R.layout.fragment_studio_audio);
  }
}
