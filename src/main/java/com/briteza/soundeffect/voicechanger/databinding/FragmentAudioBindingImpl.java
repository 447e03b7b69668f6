/*
 * Concrete binding for fragment_audio that accepts an AudioViewModel but binds no view values to
 * it. Construction maps the root and three id-bearing views into a four-slot array and passes the
 * id-bearing views to the parent in its parameter order. It then tags the root with this binding.
 * setVariable routes the viewModel id to setViewModel. The dirty flag is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.briteza.soundeffect.voicechanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briteza.soundeffect.voicechanger.R;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // Slot 0 is reserved for the root layout, so three ids plus the root need four
                // slots.
                sViewsWithIds.put(R.id.rcl_audio, 1);
                sViewsWithIds.put(R.id.ll_loading, 2);
                sViewsWithIds.put(R.id.progress_bar, 3);
        }
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list sits in slot 1 but is the parent's third parameter, so the views are passed as
        // slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root. setRootTag then stores this binding on the root so
        // it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with a nonzero flag and schedules
        // executeBindings. hasPendingBindings stays true until that call runs.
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
            // The cast throws ClassCastException if the value is not an AudioViewModel, while null
            // passes through.
            setViewModel((com.briteza.soundeffect.voicechanger.ui.open_file.audio.AudioViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briteza.soundeffect.voicechanger.ui.open_file.audio.AudioViewModel ViewModel) {
        // Only stores the reference and does not request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
