/*
 * Concrete binding for the followed-user container. mapBindings fills one slot from the roots with
 * the LinearLayout, which the private constructor passes to the parent before clearing its lookup
 * tag. With no variables or observable fields, the remaining methods only manage a dirty flag
 * under the instance lock.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFollowedUserContainerBindingImpl extends ViewFollowedUserContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table, so the single slot is filled from the layout's binding tag.
        sViewsWithIds = null;
    }


    public ViewFollowedUserContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots, but only root0[0] becomes this binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private ViewFollowedUserContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View[] root0
            , Object[] bindings) {
        super(bindingComponent
                , root0[0]
                , 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.llContainer.setTag(null);
        setRootTag(root0);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted and stores nothing, since there are no variable
        // fields.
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
            // Resetting to 0 is the whole bind pass and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
