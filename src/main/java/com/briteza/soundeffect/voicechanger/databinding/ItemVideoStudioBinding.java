/*
 * Base type for bindings of the item_video_studio layout, exposing three images, a RelativeLayout,
 * a LinearLayout, and two text views, plus a nullable VideoModel variable. The protected
 * constructor stores the seven views in final fields in a fixed parameter order that a subclass
 * must follow. The static inflate overloads create the layout and the bind overloads wrap an
 * existing view. All of them reach ViewDataBinding with R.layout.item_video_studio and fall back
 * to DataBindingUtil's default component.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.data.model.VideoModel;

public abstract class ItemVideoStudioBinding extends ViewDataBinding {
  /**
   * Final and set once, like the six other view fields below.
   */
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout llAv;

  /**
   * Declared as a LinearLayout, so the view passed in must be one.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setModel is called; getModel returns the stored reference.
   */
  @Bindable
  protected VideoModel mModel;

  /**
   * Seven views in a fixed order; passing two of the same type, such as ivAvt and ivEffect, the
   * wrong way round would swap the fields silently.
   */
  protected ItemVideoStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, ImageView ivEffect, ImageView ivMenu, RelativeLayout llAv,
      LinearLayout llDetail, TextView tvDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivEffect = ivEffect;
    this.ivMenu = ivMenu;
    this.llAv = llAv;
    this.llDetail = llDetail;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable VideoModel VideoModel);

  @Nullable
  public VideoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; the view joins parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path funnels into this call with the item_video_studio layout id.
    return ViewDataBinding.<ItemVideoStudioBinding>inflateInternal(inflater, R.layout.item_video_studio, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVideoStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root returns detached and without container layout
    // params.
    return ViewDataBinding.<ItemVideoStudioBinding>inflateInternal(inflater, R.layout.item_video_studio, null, false, component);
  }

  public static ItemVideoStudioBinding bind(@NonNull View view) {
    // Wraps an already inflated item_video_studio view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating and casts the result to this type.
    return (ItemVideoStudioBinding)bind(component, view, R.layout.item_video_studio);
  }
}
