package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

/**
 * Concrete binding for item_audio_studio; the model is its only variable.
 */
public class ItemAudioStudioBindingImpl extends ItemAudioStudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four ids below are all that is looked up.
        sIncludes = null;
        // Slots follow the views' order in the layout; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_effect, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAudioStudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are iv_effect 1, tv_name 2, tv_detail 3 and iv_menu 4; the base order ivEffect,
     * ivMenu, tvDetail, tvName turns that into 1, 4, 3, 2.
     */
    private ItemAudioStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a LinearLayout in the layout, or the cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind finds all four views and the root tag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is kept for the model variable; 0x2 marks the whole binding dirty.
                mDirtyFlags = 0x2L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs; setModel alone never sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            // Null passes the cast; another type under id 1 throws ClassCastException.
            setModel((com.briteza.soundeffect.voicechanger.data.model.AudioModel) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.briteza.soundeffect.voicechanger.data.model.AudioModel Model) {
        // Stored only: no view of the layout reads it, so no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expressions; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
