/*
 * Gathers the ten id-bearing views of R.layout.dialog_rating_app (avatar, title, content, a
 * ScaleRatingBar, a feedback edit field and several other text and image views) as final typed
 * fields, and provides the static inflate and bind factories for that layout.
 * DialogRatingAppBindingImpl extends this type and feeds the constructor the views it finds. The
 * factories reach an instance through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the component-free overloads only add DataBindingUtil's default component
 * before delegating.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class DialogRatingAppBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHere;

  /**
   * A ScaleRatingBar from an outside library; the subclass cast throws ClassCastException if the
   * view at that slot is of another type.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RelativeLayout relayStarEdit;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field order, which differs from the slot order in the
   * subclass, so each cast there must line up with the parameter position rather than with the
   * id's slot.
   */
  protected DialogRatingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFeedback, ImageView ivAvatar, ImageView ivHere, ScaleRatingBar ratingBar,
      RelativeLayout relayStarEdit, TextView tvBest, TextView tvContent, TextView tvNotNow,
      TextView tvRateUs, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFeedback = editFeedback;
    this.ivAvatar = ivAvatar;
    this.ivHere = ivHere;
    this.ratingBar = ratingBar;
    this.relayStarEdit = relayStarEdit;
    this.tvBest = tvBest;
    this.tvContent = tvContent;
    this.tvNotNow = tvNotNow;
    this.tvRateUs = tvRateUs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true root receives the dialog tree; otherwise it only lends layout params.
    return ViewDataBinding.<DialogRatingAppBinding>inflateInternal(inflater, R.layout.dialog_rating_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingAppBinding>inflateInternal(inflater, R.layout.dialog_rating_app, null, false, component);
  }

  @NonNull
  public static DialogRatingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view against dialog_rating_app to this type.
    return (DialogRatingAppBinding)bind(component, view, R.layout.dialog_rating_app);
  }
}
