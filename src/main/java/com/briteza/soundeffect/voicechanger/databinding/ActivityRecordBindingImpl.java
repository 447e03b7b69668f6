/*
 * Builds the record screen's binding. A static table maps each view id to a slot, mapBindings
 * fills an array of twelve views from the inflated root, and the private constructor passes those
 * slots on to ActivityRecordBinding's fields. The layout declares no variables, so the dirty flag
 * only tracks whether the single empty binding pass has run. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

  /**
   * Stays null: the toolbar include is mapped as a plain view by id, not as a nested binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the binding array; it is filled in the static block.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayout from slot 0; it is kept privately because the parent class has no field
   * for it.
   */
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
    // Each slot number must match the index the private constructor reads for that view, or it
    // gets the wrong view or a failed cast.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ripple_record, 2);
    sViewsWithIds.put(R.id.tv_tap_record, 3);
    sViewsWithIds.put(R.id.iv_record, 4);
    sViewsWithIds.put(R.id.tv_record, 5);
    sViewsWithIds.put(R.id.tv_guide_record, 6);
    sViewsWithIds.put(R.id.ll_reset, 7);
    sViewsWithIds.put(R.id.iv_reset, 8);
    sViewsWithIds.put(R.id.ll_stop, 9);
    sViewsWithIds.put(R.id.iv_stop, 10);
    sViewsWithIds.put(R.id.ll_banner, 11);
  }

  public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and stores each view whose id is in the table at its slot; 12
    // covers slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked. Each argument is cast from its
    // slot; for example, bindings[4] is iv_record and becomes ivRecord.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (com.briteza.soundeffect.voicechanger.utils.widget.RippleView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's own tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    // This lets DataBindingUtil.getBinding find this binding later from the root view.
    setRootTag(root);
    // Sets the single dirty flag, so the first pass runs executeBindings and then clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag: the layout has no variables.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; the base class runs executeBindings later instead of right away.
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
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings, so every read and write of the
    // flag happens under one monitor.
    synchronized(this) {
      // Nothing to bind; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
