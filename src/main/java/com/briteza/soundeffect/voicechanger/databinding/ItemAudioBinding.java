/*
 * Holds typed references to a row's two text views and its audio model; a concrete subclass finds
 * the views in the layout, passes them in field order, and implements setModel.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.data.model.AudioModel;

/**
 * Binding for R.layout.item_audio: one audio row with its name and its duration and size line.
 */
public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Stored by the subclass's setModel and read back by getModel; null until a model is set.
   */
  @Bindable
  protected AudioModel mModel;

  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable AudioModel model);

  @Nullable
  public AudioModel getModel() {
    return mModel;
  }
}
