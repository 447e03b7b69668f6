/*
 * Concrete binding for item_type_effect that maps the root LinearLayout and one text view, then
 * stores a TypeEffectModel. The constructor fills a two-slot array through mapBindings, hands slot
 * 1 to the superclass, registers on the root, and schedules a rebind. A later executeBindings only
 * resets the dirty flag.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteza.soundeffect.voicechanger.R;

public class ItemTypeEffectBindingImpl extends ItemTypeEffectBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Holds a single entry: tv_type goes to slot 1.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_type, 1);
  }

  public ItemTypeEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTypeEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to TextView, so the view with that id must be a TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's view tag before setRootTag registers this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Asks for a rebind after the flag is set, so the pending pass sees a nonzero flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any nonzero flag, whether -1 or 0x2, counts as pending.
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
      // Only id 1 is routed here; a model of the wrong type makes the cast throw.
      setModel((com.briteza.soundeffect.voicechanger.data.model.TypeEffectModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.briteza.soundeffect.voicechanger.data.model.TypeEffectModel Model) {
    // Stores the model and nothing more; views are not refreshed by this call.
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
