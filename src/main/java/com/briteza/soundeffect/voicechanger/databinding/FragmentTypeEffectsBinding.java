/*
 * Exposes the effect list's RecyclerView as a final field; a concrete subclass finds the view in
 * the inflated layout and hands it to the protected constructor, which stores it once.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_type_effects: the list of voice effects of one category.
 */
public abstract class FragmentTypeEffectsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclEffect;

  protected FragmentTypeEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclEffect = rclEffect;
  }
}
