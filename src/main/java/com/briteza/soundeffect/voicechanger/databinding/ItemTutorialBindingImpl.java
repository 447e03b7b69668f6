/*
 * Concrete binding for item_tutorial that finds the root RelativeLayout and two child views, then
 * keeps a GuideModel. Slots come from sViewsWithIds through mapBindings, and the children go to
 * the superclass constructor. A dirty-flag word, set by invalidateAll and cleared by
 * executeBindings, is the only state the binding pass touches; no view is written.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteza.soundeffect.voicechanger.R;

public class ItemTutorialBindingImpl extends ItemTutorialBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns slot 1 to the guide image and slot 2 to the title text, with slot 0 reserved for the
   * root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_guide, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public ItemTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 1 as the image and slot 2 as the text, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 1 is the id of the "model" binding variable
    if (1 == variableId) {
      // Only variable id 1 is accepted; any other id returns false and leaves mModel unchanged.
      setModel((com.briteza.soundeffect.voicechanger.data.model.GuideModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.briteza.soundeffect.voicechanger.data.model.GuideModel Model) {
    // Assigns the field without flagging anything dirty or requesting a rebind.
    this.mModel = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings turns false afterward.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
