package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.data.model.AudioModel;

/**
 * Binding for R.layout.item_audio_studio: one saved-audio row with its effect icon, name, detail
 * line and menu button. ivMenu is a TextView so the button can carry a word and hide with it.
 */
public abstract class ItemAudioStudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setModel is called; the subclass stores it without asking for a rebind.
   */
  @Bindable
  protected AudioModel mModel;

  /**
   * The parameters are in name order (ivEffect, ivMenu, tvDetail, tvName), which is why the Impl
   * passes slots 1, 4, 3, 2.
   */
  protected ItemAudioStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEffect, TextView ivMenu, TextView tvDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEffect = ivEffect;
    this.ivMenu = ivMenu;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable AudioModel model);

  @Nullable
  public AudioModel getModel() {
    return mModel;
  }
}
