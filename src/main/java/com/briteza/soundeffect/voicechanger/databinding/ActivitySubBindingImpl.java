/*
 * Concrete binding for activity_sub: it finds every view by id, casts each slot to the matching
 * constructor parameter and keeps a dirty-flag word for pending work. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it again. Because no view reads the
 * SubViewModel, setting it only stores the reference.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.ui.sub.SubViewModel;

public class ActivitySubBindingImpl extends ActivitySubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root of the layout, a NestedScrollView, is taken from slot 0.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All twenty views are found by id at slots 1 to 20. None of them depends on a binding tag, so
    // only the root's tag is cleared below.
    sViewsWithIds.put(R.id.img_preview, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rl_top, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.ll_yearly, 5);
    sViewsWithIds.put(R.id.rb_yearly, 6);
    sViewsWithIds.put(R.id.ll_center, 7);
    sViewsWithIds.put(R.id.tv_free_3_day_trial, 8);
    sViewsWithIds.put(R.id.ll_price, 9);
    sViewsWithIds.put(R.id.value_year, 10);
    sViewsWithIds.put(R.id.value_year_original, 11);
    sViewsWithIds.put(R.id.ll_month, 12);
    sViewsWithIds.put(R.id.rb_monthly, 13);
    sViewsWithIds.put(R.id.value_month, 14);
    sViewsWithIds.put(R.id.ll_lifetime, 15);
    sViewsWithIds.put(R.id.rb_lifetime, 16);
    sViewsWithIds.put(R.id.value_lifetime, 17);
    sViewsWithIds.put(R.id.tv_continue, 18);
    sViewsWithIds.put(R.id.tv_term_of_service, 19);
    sViewsWithIds.put(R.id.tv_privacy_policy, 20);
  }

  public ActivitySubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root slot 0 plus the twenty id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivitySubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type of its parameter. For example, slot 15 (ll_lifetime) becomes
    // llLifetime as a RelativeLayout and slot 6 (rb_yearly) becomes rbYearly. A wrong slot number
    // would throw a ClassCastException or bind the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    // Runs last so every field is set before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is used in this class, so a full invalidation sets exactly that bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the generated binding id of the viewModel variable
    if (2 == variableId) {
      setViewModel((SubViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout; returning false tells the caller nothing
      // was applied.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SubViewModel ViewModel) {
    // Only stores the reference: no flag is set and no rebind is requested, so the views stay
    // unchanged.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A binding pass has no view values to write and only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
