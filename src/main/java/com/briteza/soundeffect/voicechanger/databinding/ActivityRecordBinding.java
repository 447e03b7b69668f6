/*
 * Holds final references to the record screen's views so callers can reach them without searching
 * by id. ActivityRecordBindingImpl sets every field once, in its constructor, from the views
 * mapped out of the inflated layout. The fields never change after that.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.utils.widget.RippleView;

/**
 * Binding for the activity_record layout: the record screen: toolbar include, record button with
 * its ripple and hints, reset / stop and banner slot.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * ivRecord is slot 4; tvTapRecord (slot 3) and tvRecord (slot 5) sit around it.
   */
  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llStop;

  /**
   * The app's own widget class; the view in the layout must be a RippleView, or the Impl's cast
   * throws ClassCastException.
   */
  @NonNull
  public final RippleView rippleRecord;

  /**
   * A plain View, because the toolbar is an include with no binding of its own.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvGuideRecord;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTapRecord;

  /**
   * Parameters follow alphabetical field order, so ActivityRecordBindingImpl passes slots 4, 8,
   * 10, 11, 7, 9, 2, 1, 6, 5, 3.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecord,
      ImageView ivReset,
      ImageView ivStop,
      LinearLayout llBanner,
      LinearLayout llReset,
      LinearLayout llStop,
      RippleView rippleRecord,
      View toolbar,
      TextView tvGuideRecord,
      TextView tvRecord,
      TextView tvTapRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.ivReset = ivReset;
    this.ivStop = ivStop;
    this.llBanner = llBanner;
    this.llReset = llReset;
    this.llStop = llStop;
    this.rippleRecord = rippleRecord;
    this.toolbar = toolbar;
    this.tvGuideRecord = tvGuideRecord;
    this.tvRecord = tvRecord;
    this.tvTapRecord = tvTapRecord;
  }
}
