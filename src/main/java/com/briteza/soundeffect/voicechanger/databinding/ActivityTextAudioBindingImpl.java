/*
 * Concrete binding for activity_text_audio: it finds the layout's views by id or by tag, wraps the
 * included banner in its own binding and keeps a dirty-flag word. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No view reads the view model, so setting it only stores the reference.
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
import com.briteza.soundeffect.voicechanger.ui.text_audio.TextAudioViewModel;

public class ActivityTextAudioBindingImpl extends ActivityTextAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 2 to 7 are found by id. Slot 0 is the root, and slot 1 (llBanner) is found through its
    // binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.input, 4);
    sViewsWithIds.put(R.id.tv_next, 5);
    sViewsWithIds.put(R.id.ll_loading, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  public ActivityTextAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length, one past the highest slot used, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityTextAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 holds the banner's root view, which is wrapped in its own binding, or the field is
    // left null when nothing filled that slot.
    super(bindingComponent, root, 0
        , bindings[3] != null ? LayoutBannerControlBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 1 was found through its view tag; clearing the tag drops that marker once the view is
    // mapped.
    this.llBanner.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      setViewModel((TextAudioViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout; returning false tells the caller nothing
      // was applied.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TextAudioViewModel ViewModel) {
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
