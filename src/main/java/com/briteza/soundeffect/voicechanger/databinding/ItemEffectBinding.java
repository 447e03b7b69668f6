package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.data.model.EffectModel;

/**
 * Binding for R.layout.item_effect: one voice effect with its icon, the ring that marks it as
 * selected (ivBackground), the box holding both (llAv) and its name.
 */
public abstract class ItemEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout llAv;

  @NonNull
  public final TextView tvEffect;

  /**
   * Null until setModel is called; getModel returns it exactly as stored.
   */
  @Bindable
  protected EffectModel mModel;

  /**
   * The order of the view arguments is the one ItemEffectBindingImpl passes them in.
   */
  protected ItemEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, ImageView ivBackground, RelativeLayout llAv, TextView tvEffect) {
    // _localFieldCount is passed straight on to ViewDataBinding, with no check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivBackground = ivBackground;
    this.llAv = llAv;
    this.tvEffect = tvEffect;
  }

  /**
   * Null is allowed; this abstract declaration fixes only the signature.
   */
  public abstract void setModel(@Nullable EffectModel model);

  @Nullable
  public EffectModel getModel() {
    return mModel;
  }
}
