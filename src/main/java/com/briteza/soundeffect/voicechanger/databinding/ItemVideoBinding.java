/*
 * Base type for bindings of the item_video layout, exposing a card view, an image, an image
 * container, and duration and name texts, plus a nullable VideoModel variable. A subclass looks
 * these up and passes them in the constructor's fixed order, where they become final public
 * fields. The inflate and bind overloads funnel into ViewDataBinding with R.layout.item_video;
 * those without a component use DataBindingUtil's default.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.data.model.VideoModel;

public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * Null until the subclass's setModel stores a value; getModel returns it as is.
   */
  @Bindable
  protected VideoModel mModel;

  /**
   * Parameter order matters: a subclass must pass the card view first and the name text last, or
   * the fields get swapped views or the casts fail.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAvt, RelativeLayout rlImage, TextView tvDuration,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvt = ivAvt;
    this.rlImage = rlImage;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable VideoModel VideoModel);

  @Nullable
  public VideoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; parent gives layout params and, when attachToParent is true,
    // receives the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path funnels into this call with the item_video layout id.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root returns detached.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    // Wraps an existing item_video view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
