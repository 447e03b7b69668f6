/*
 * Concrete binding for item_video that maps a root RelativeLayout and five child views by id and
 * stores a VideoModel. mapBindings fills a six-slot array from sViewsWithIds. The constructor
 * reorders those slots into the superclass parameter order, registers on the root, and schedules a
 * pass, which clears the dirty flag and writes nothing.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteza.soundeffect.voicechanger.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Child ids mapped to slots 1 to 5; slot 0 stays for the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_image, 1);
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.iv_avt, 3);
    sViewsWithIds.put(R.id.tv_duration, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
  }

  public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the superclass: card_view in slot 2 is passed first, and rl_image in
    // slot 1 is passed third, as the rlImage argument.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root is cast to RelativeLayout, so the layout's top view must be one.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything pending so the first frame runs a binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding sets.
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
      // Id 1 is the model variable; any other id returns false.
      setModel((com.briteza.soundeffect.voicechanger.data.model.VideoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.briteza.soundeffect.voicechanger.data.model.VideoModel Model) {
    // Stores the model without setting any dirty bit.
    this.mModel = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
