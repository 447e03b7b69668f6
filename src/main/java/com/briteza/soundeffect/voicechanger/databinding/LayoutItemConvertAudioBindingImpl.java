/*
 * Concrete binding for layout_item_convert_audio. The public constructor has mapBindings walk the
 * inflated tree once into a 19-slot array, indexed by sViewsWithIds. It then passes the typed
 * slots to the base constructor. The layout declares no variables, so the dirty-flag methods only
 * track whether the one requested rebind has run: invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. All three lock on this
 * instance.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public class LayoutItemConvertAudioBindingImpl extends LayoutItemConvertAudioBinding {

  /**
   * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * mapBindings fills slot 0 from the root itself rather than through sViewsWithIds, and the base
   * class has no field for it.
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
    sViewsWithIds.put(R.id.layout_convert, 1);
    sViewsWithIds.put(R.id.rl_format, 2);
    sViewsWithIds.put(R.id.txt_format, 3);
    sViewsWithIds.put(R.id.rl_bit_rate, 4);
    sViewsWithIds.put(R.id.txt_bitrate, 5);
    sViewsWithIds.put(R.id.ll_add_tag, 6);
    sViewsWithIds.put(R.id.ll_volume, 7);
    sViewsWithIds.put(R.id.ll_sound_quality, 8);
    sViewsWithIds.put(R.id.layout_set_volume, 9);
    sViewsWithIds.put(R.id.iv_close_set_volume, 10);
    sViewsWithIds.put(R.id.tv_set_volume, 11);
    sViewsWithIds.put(R.id.iv_volume, 12);
    sViewsWithIds.put(R.id.seek_bar_volume, 13);
    sViewsWithIds.put(R.id.tv_percent_volume, 14);
    sViewsWithIds.put(R.id.layout_sound_quality, 15);
    sViewsWithIds.put(R.id.iv_close_sound_quality, 16);
    sViewsWithIds.put(R.id.tv_set_sound_quality, 17);
    sViewsWithIds.put(R.id.rcl_quality, 18);
  }

  public LayoutItemConvertAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots are the root in slot 0 plus the 18 ids mapped to slots 1 through 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private LayoutItemConvertAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot of the matching id. For example, ivCloseSetVolume comes first and
    // takes slot 10, which R.id.iv_close_set_volume maps to. A wrong index casts the wrong view:
    // it fails with ClassCastException, or points the field at another view of the same type. The
    // local field count is 0 because no observables are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
    // root, so a later bind or getBinding on the view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first executeBindings. Until that runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag: the layout has no variables.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released. It schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, including the -1L set by the field initializer.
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
    // With a local field count of 0, no observed field is registered, so no change can mark this
    // binding dirty.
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
