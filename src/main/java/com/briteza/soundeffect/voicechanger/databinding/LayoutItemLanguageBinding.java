/*
 * Holds the three views of one language row, so a caller can set the flag, the name and the check
 * mark without looking them up. The subclass finds the views and passes them through the protected
 * constructor into final fields.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_item_language: one language row with its flag, its name and the
 * checked mark.
 */
public abstract class LayoutItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in the order ivCheck, ivIcon, tvName; the subclass passes slots 3, 1 and 2 in
   * that order.
   */
  protected LayoutItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
