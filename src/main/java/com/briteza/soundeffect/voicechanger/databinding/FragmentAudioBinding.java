/*
 * Binds the fragment_audio layout to typed fields for a loading container, a spinner and an audio
 * list, and holds an AudioViewModel for the layout. The view fields are fixed in the constructor.
 * The view model is set later through the abstract setter, which the concrete subclass implements,
 * and is read back with getViewModel. Instances come from the inflate overloads or from bind on an
 * existing view, and the component-free forms delegate with the default component.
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
import com.briteza.soundeffect.voicechanger.ui.open_file.audio.AudioViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final RecyclerView rclAudio;

  /**
   * Null until setViewModel is called. Only the subclass setter writes it.
   */
  @Bindable
  protected AudioViewModel mViewModel;

  /**
   * The local field count goes to the base class, which uses it to size its table of observed
   * fields.
   */
  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoading, SpinKitView progressBar, RecyclerView rclAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.progressBar = progressBar;
    this.rclAudio = rclAudio;
  }

  /**
   * The subclass implementation stores the given view model in mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable AudioViewModel viewModel);

  @Nullable
  public AudioViewModel getViewModel() {
    // Returns whatever was last set, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null, together with root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_audio layout.
   */
  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds, and the result is cast to this
    // type.
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
