/*
 * Concrete binding for the option guide layout. One pass over the inflated tree collects the root
 * at index 0 and group_container at index 1. Both are handed to the parent, which keeps the root
 * in its public rootLayout field. No variables or observed fields are handled, so invalidateAll
 * only marks the binding dirty and schedules executeBindings, which clears it again.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class AcOptionGuideBindingImpl extends AcOptionGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This is the only mapped id. With the root at 0, the array has 2 slots.
        sViewsWithIds.put(R.id.group_container, 1);
    }

    /**
     * -1 keeps hasPendingBindings true until the first execution.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public AcOptionGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AcOptionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 1 is passed before the root from slot 0, as the parent
        // constructor expects.
        super(bindingComponent, root,
                0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Reads the inherited rootLayout, so it can only run after the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, under the lock shared with hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
