/*
 * Binds the fragment_studio_video layout to typed fields for a loading container, a spinner and a
 * video list, and holds a VideoStudioViewModel. The views are fixed in the constructor. The view
 * model is stored through an abstract setter left to a subclass and is read back with
 * getViewModel. Instances come from the inflate overloads or from bind on an existing view. The
 * component-free overloads fetch the default component and delegate to those that take one, which
 * call the base class with the fragment_studio_video layout id.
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
import com.briteza.soundeffect.voicechanger.ui.studio.video.VideoStudioViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentStudioVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final RecyclerView rclVideo;

  /**
   * Null until a subclass setter stores a value.
   */
  @Bindable
  protected VideoStudioViewModel mViewModel;

  /**
   * Views are taken by position, so callers must pass them in this order. The local field count
   * goes to the base class to size its observed-field table.
   */
  protected FragmentStudioVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoading, SpinKitView progressBar, RecyclerView rclVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.progressBar = progressBar;
    this.rclVideo = rclVideo;
  }

  /**
   * A subclass supplies the storage behaviour, and null is allowed.
   */
  public abstract void setViewModel(@Nullable VideoStudioViewModel viewModel);

  @Nullable
  public VideoStudioViewModel getViewModel() {
    // Returns the last value set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentStudioVideoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentStudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Otherwise, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentStudioVideoBinding>inflateInternal(inflater, R.layout.fragment_studio_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentStudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the layout's root view without a parent.
    return ViewDataBinding.<FragmentStudioVideoBinding>inflateInternal(inflater, R.layout.fragment_studio_video, null, false, component);
  }

  public static FragmentStudioVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use the version without the component parameter instead.
   * @deprecated
   */
  @Deprecated
  public static FragmentStudioVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_studio_video layout. The layout id
    // selects the binding class, and the result is cast to this type.
    return (FragmentStudioVideoBinding)bind(component, view, R.layout.fragment_studio_video);
  }
}
