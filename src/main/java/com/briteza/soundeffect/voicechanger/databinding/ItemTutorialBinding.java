/*
 * Base type for bindings of the item_tutorial layout, exposing an image view and a title text view
 * plus a nullable GuideModel variable. A subclass maps the views and passes them to the protected
 * constructor, which stores them in final fields. The static inflate and bind overloads reach
 * ViewDataBinding with R.layout.item_tutorial, and the shorter ones use DataBindingUtil's default
 * component.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.data.model.GuideModel;

public abstract class ItemTutorialBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setModel is called; getModel returns it without a copy.
   */
  @Bindable
  protected GuideModel mModel;

  /**
   * The views arrive already looked up, so this constructor performs no id lookups of its own.
   */
  protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGuide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGuide = imgGuide;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable GuideModel GuideModel);

  @Nullable
  public GuideModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the result is attached to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path funnels into this call with the item_tutorial layout id.
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without container layout
    // params.
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, null, false, component);
  }

  public static ItemTutorialBinding bind(@NonNull View view) {
    // For a view already inflated from item_tutorial, wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating and casts the result to this type.
    return (ItemTutorialBinding)bind(component, view, R.layout.item_tutorial);
  }
}
