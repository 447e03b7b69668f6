/*
 * Exposes the views of the activity_studio layout as final fields and holds a StudioViewModel
 * variable for that layout. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the views it finds
 * into the protected constructor, and it writes the view model into the protected field that
 * getViewModel reads back.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.ui.studio.StudioViewModel;

public abstract class ActivityStudioBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBannerControlBinding banner;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Shared with the subclass: its setViewModel writes here and getViewModel returns it. The field
   * stays null until a model is set.
   */
  @Bindable
  protected StudioViewModel mViewModel;

  protected ActivityStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerControlBinding banner, LinearLayout llBanner, LinearLayout llControl,
      View toolbar, TextView tvAudio, TextView tvVideo, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llBanner = llBanner;
    this.llControl = llControl;
    this.toolbar = toolbar;
    this.tvAudio = tvAudio;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable StudioViewModel viewModel);

  @Nullable
  public StudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set as default on DataBindingUtil. When attachToParent is true, the
    // inflated root is added to parent, as with LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudioBinding>inflateInternal(inflater, R.layout.activity_studio, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the layout params from its XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudioBinding>inflateInternal(inflater, R.layout.activity_studio, null, false, component);
  }

  public static ActivityStudioBinding bind(@NonNull View view) {
    // Wraps a view that already holds the activity_studio hierarchy instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding for the given layout id.
    return (ActivityStudioBinding)bind(component, view, R.layout.activity_studio);
  }
}
