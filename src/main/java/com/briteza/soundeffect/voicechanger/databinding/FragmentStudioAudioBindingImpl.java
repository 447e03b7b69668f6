/*
 * Concrete binding for fragment_studio_audio that accepts an AudioStudioViewModel but computes no
 * view values from it. The public constructor collects the root and three id-bearing views into a
 * four-slot array in one tree walk. The private constructor then passes the id-bearing views to
 * the parent and tags the root with this binding. setVariable routes the viewModel id to
 * setViewModel. invalidateAll sets the dirty flag and executeBindings clears it.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public class FragmentStudioAudioBindingImpl extends FragmentStudioAudioBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // Slot 0 holds the root layout, so the three ids here fill slots 1 to 3 of a
                // four-entry array.
                sViewsWithIds.put(R.id.rcl_audio, 1);
                sViewsWithIds.put(R.id.ll_loading, 2);
                sViewsWithIds.put(R.id.progress_bar, 3);
        }
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStudioAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStudioAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the loading container, the spinner and then the list, so the slots go
        // in the order 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with a nonzero flag and
        // schedules executeBindings.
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
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            // Throws ClassCastException for a value of another type, while null is passed through.
            setViewModel((com.briteza.soundeffect.voicechanger.ui.studio.audio.AudioStudioViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briteza.soundeffect.voicechanger.ui.studio.audio.AudioStudioViewModel ViewModel) {
        // Only stores the reference, and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
