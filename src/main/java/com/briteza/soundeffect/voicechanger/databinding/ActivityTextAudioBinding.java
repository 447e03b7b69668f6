/*
 * Exposes the views of the activity_text_audio layout as final fields and holds a
 * TextAudioViewModel variable for that layout. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass. That subclass passes the views it
 * finds into the protected constructor, in the order the parameters are declared. The view model
 * sits in a protected field that the subclass writes and getViewModel reads.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.ui.text_audio.TextAudioViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityTextAudioBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBannerControlBinding banner;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvNext;

  /**
   * Shared with the subclass: its setViewModel writes here and getViewModel returns it. The field
   * stays null until a model is set.
   */
  @Bindable
  protected TextAudioViewModel mViewModel;

  protected ActivityTextAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerControlBinding banner, EditText input, LinearLayout llBanner,
      LinearLayout llLoading, SpinKitView progressBar, View toolbar, TextView tvNext) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.input = input;
    this.llBanner = llBanner;
    this.llLoading = llLoading;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable TextAudioViewModel viewModel);

  @Nullable
  public TextAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set as default on DataBindingUtil. When attachToParent is true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextAudioBinding>inflateInternal(inflater, R.layout.activity_text_audio, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the layout params from its XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextAudioBinding>inflateInternal(inflater, R.layout.activity_text_audio, null, false, component);
  }

  public static ActivityTextAudioBinding bind(@NonNull View view) {
    // Wraps a view that already holds the activity_text_audio hierarchy instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding for the given layout id.
    return (ActivityTextAudioBinding)bind(component, view, R.layout.activity_text_audio);
  }
}
