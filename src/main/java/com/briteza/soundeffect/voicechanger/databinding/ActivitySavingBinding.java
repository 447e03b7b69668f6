package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_saving layout: the saving screen: toolbar include, saving picture,
 * status text and the Preview button.
 */
public abstract class ActivitySavingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView preview;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow field-name order rather than slot order; preview, for example, is slot 4.
   */
  protected ActivitySavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGif,
      TextView preview,
      View toolbar,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.preview = preview;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }
}
