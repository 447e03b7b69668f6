package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

/**
 * Concrete binding for activity_video_to_audio; it declares no variables and wraps the convert
 * options include in its own binding.
 */
public class ActivityVideoToAudioBindingImpl extends ActivityVideoToAudioBinding {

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
    // Null: the include's root is found through its id in sViewsWithIds and bound separately in
    // the constructor.
    sIncludes = null;
    // Slot 0 is the root; the others follow the views' order in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.video_view, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.seek_bar, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    // Slot 6 is handed to LayoutItemConvertAudioBinding.bind rather than cast to a widget.
    sViewsWithIds.put(R.id.layout_item_convert_audio, 6);
    sViewsWithIds.put(R.id.img_convert, 7);
    sViewsWithIds.put(R.id.tv_convert, 8);
  }

  public ActivityVideoToAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the eight mapped ids, with highest index 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityVideoToAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The included convert options are a binding layout of their own, bound from their root.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , bindings[6] != null ? LayoutItemConvertAudioBinding.bind((android.view.View) bindings[6]) : null
        , (android.widget.SeekBar) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.VideoView) bindings[2]
        );
    // Slot 0 must be a LinearLayout root, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Nonzero right after construction, since invalidateAll leaves 0x1 until executeBindings
        // runs.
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
