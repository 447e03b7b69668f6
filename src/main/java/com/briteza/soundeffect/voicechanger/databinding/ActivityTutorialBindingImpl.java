/*
 * Maps view ids to array slots once, has mapBindings collect the inflated views into those slots,
 * and casts each slot into the base class's fields. With no variables, all that remains is a dirty
 * flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits dirty until the constructor's invalidateAll sets the single flag.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root; the others follow the views' order in the layout.
    sViewsWithIds = new SparseIntArray();
    // Only ids listed here are collected. Adding a field takes a new entry here, a larger count in
    // the public constructor and a cast in the private one.
    sViewsWithIds.put(R.id.tv_skip, 1);
    sViewsWithIds.put(R.id.ll_premium, 2);
    sViewsWithIds.put(R.id.view_pager2, 3);
    sViewsWithIds.put(R.id.view1, 4);
    sViewsWithIds.put(R.id.view2, 5);
    sViewsWithIds.put(R.id.view3, 6);
    sViewsWithIds.put(R.id.tv_get_start, 7);
    sViewsWithIds.put(R.id.tv_empty, 8);
    sViewsWithIds.put(R.id.fr_ads, 9);
    // Each ad frame's slot comes just before two include slots: 9 then 10–11, 12 then 13–14, 15
    // then 16–17.
    sViewsWithIds.put(R.id.included1, 10);
    sViewsWithIds.put(R.id.included2, 11);
    sViewsWithIds.put(R.id.fr_ads1, 12);
    sViewsWithIds.put(R.id.included3, 13);
    sViewsWithIds.put(R.id.included4, 14);
    sViewsWithIds.put(R.id.fr_ads2, 15);
    sViewsWithIds.put(R.id.included5, 16);
    sViewsWithIds.put(R.id.included6, 17);
  }

  public ActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the highest slot, 17, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: frAds comes first from
    // slot 9, and viewPager2 comes last from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[15]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so the view maps back to this binding.
    setRootTag(root);
    // Runs last, after every field is set, so the scheduled rebind sees a finished binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag: the layout has no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
