/*
 * Concrete binding for activity_studio: it finds the layout's views by id or by tag, hands them to
 * the parent constructor and tracks pending work in a dirty-flag word. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still nonzero. No view reads the view model, so setting it only stores the reference.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.briteza.soundeffect.voicechanger.R;
import com.briteza.soundeffect.voicechanger.ui.studio.StudioViewModel;

public class ActivityStudioBindingImpl extends ActivityStudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1 is not listed,
    // so it is found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.ll_control, 4);
    sViewsWithIds.put(R.id.tv_audio, 5);
    sViewsWithIds.put(R.id.tv_video, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  public ActivityStudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length, one past the highest slot used, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityStudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 holds the banner's root view, which is wrapped in its own binding, or the field is
    // left null when nothing filled that slot.
    super(bindingComponent, root, 0
        , bindings[3] != null ? LayoutBannerControlBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    // Slot 1 was found through its view tag; clearing the tag drops that marker once the view is
    // mapped.
    this.llBanner.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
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
      setViewModel((StudioViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout; returning false tells the caller nothing
      // was applied.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StudioViewModel ViewModel) {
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
      // No view takes a value from the view model, so a binding pass only clears the flags, after
      // which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
