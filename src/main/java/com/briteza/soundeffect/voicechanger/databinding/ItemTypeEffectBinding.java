/*
 * Base type for bindings of the item_type_effect layout, exposing one text view and a nullable
 * TypeEffectModel variable. A subclass maps the text view and passes it in through the protected
 * constructor. Inflate overloads create the layout, bind overloads wrap an existing view, and both
 * route through ViewDataBinding with R.layout.item_type_effect, using the default component when
 * none is given.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.data.model.TypeEffectModel;

public abstract class ItemTypeEffectBinding extends ViewDataBinding {
  /**
   * Final; set once from the constructor argument.
   */
  @NonNull
  public final TextView tvType;

  /**
   * Holds whatever setModel last received, including null.
   */
  @Bindable
  protected TypeEffectModel mModel;

  /**
   * _localFieldCount tells the superclass how many observable fields it may watch.
   */
  protected ItemTypeEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable TypeEffectModel TypeEffectModel);

  @Nullable
  public TypeEffectModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent true the returned binding's root is already
    // inside parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path funnels into this call with the item_type_effect layout id.
    return ViewDataBinding.<ItemTypeEffectBinding>inflateInternal(inflater, R.layout.item_type_effect, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemTypeEffectBinding>inflateInternal(inflater, R.layout.item_type_effect, null, false, component);
  }

  public static ItemTypeEffectBinding bind(@NonNull View view) {
    // Wraps an already inflated item_type_effect view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the caller.
    return (ItemTypeEffectBinding)bind(component, view, R.layout.item_type_effect);
  }
}
