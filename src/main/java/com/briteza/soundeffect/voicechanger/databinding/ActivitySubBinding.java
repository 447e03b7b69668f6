/*
 * Exposes twenty views of the activity_sub layout as final fields and holds a SubViewModel
 * variable for that layout. Callers get an instance through the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding. The concrete subclass then feeds the views it finds
 * into the protected constructor in parameter order. The view model lives in a protected field
 * that the subclass's setViewModel writes and getViewModel reads.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.ui.sub.SubViewModel;

public abstract class ActivitySubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * llLifetime, llMonth and llYearly are RelativeLayout, while llCenter and llPrice are
   * LinearLayout, so any layout params given to their children must match the parent's type.
   */
  @NonNull
  public final RelativeLayout llLifetime;

  @NonNull
  public final RelativeLayout llMonth;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llYearly;

  /**
   * The three radio buttons are separate fields; this class keeps no selection state, so which one
   * is checked is read from the buttons themselves.
   */
  @NonNull
  public final RadioButton rbLifetime;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContinue;

  /**
   * The name starts with a digit after the prefix, taken from the tv_free_3_day_trial id.
   */
  @NonNull
  public final TextView tvFree3DayTrial;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermOfService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView valueLifetime;

  @NonNull
  public final TextView valueMonth;

  @NonNull
  public final TextView valueYear;

  @NonNull
  public final TextView valueYearOriginal;

  /**
   * Shared with the subclass: its setViewModel writes here and getViewModel returns it. The field
   * stays null until a model is set.
   */
  @Bindable
  protected SubViewModel mViewModel;

  protected ActivitySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview, ImageView ivClose, LinearLayout llCenter, RelativeLayout llLifetime,
      RelativeLayout llMonth, LinearLayout llPrice, RelativeLayout llYearly, RadioButton rbLifetime,
      RadioButton rbMonthly, RadioButton rbYearly, RelativeLayout rlTop, TextView tvContinue,
      TextView tvFree3DayTrial, TextView tvPrivacyPolicy, TextView tvTermOfService,
      TextView tvTitle, TextView valueLifetime, TextView valueMonth, TextView valueYear,
      TextView valueYearOriginal) {
    // Arguments arrive in the declared order, which follows the field names alphabetically. If the
    // subclass passed them in another order, views of the same type, such as the TextViews, would
    // be swapped without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.ivClose = ivClose;
    this.llCenter = llCenter;
    this.llLifetime = llLifetime;
    this.llMonth = llMonth;
    this.llPrice = llPrice;
    this.llYearly = llYearly;
    this.rbLifetime = rbLifetime;
    this.rbMonthly = rbMonthly;
    this.rbYearly = rbYearly;
    this.rlTop = rlTop;
    this.tvContinue = tvContinue;
    this.tvFree3DayTrial = tvFree3DayTrial;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermOfService = tvTermOfService;
    this.tvTitle = tvTitle;
    this.valueLifetime = valueLifetime;
    this.valueMonth = valueMonth;
    this.valueYear = valueYear;
    this.valueYearOriginal = valueYearOriginal;
  }

  public abstract void setViewModel(@Nullable SubViewModel viewModel);

  @Nullable
  public SubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set as default on DataBindingUtil. When attachToParent is true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Kept for callers that pass their own binding component; it inflates activity_sub directly.
    return ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the layout params from its XML
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, null, false, component);
  }

  public static ActivitySubBinding bind(@NonNull View view) {
    // Wraps a view that already holds the activity_sub hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding for the given layout id.
    return (ActivitySubBinding)bind(component, view, R.layout.activity_sub);
  }
}
