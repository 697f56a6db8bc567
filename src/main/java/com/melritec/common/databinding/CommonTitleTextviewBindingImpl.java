/*
 * Concrete binding for the title layout. The constructor maps one view from the root, stores it as
 * titleTextView and marks the binding dirty. The rebind cycle then only clears that flag, because
 * executeBindings writes nothing to the view. mDirtyFlags, read and written under this object's
 * lock, connects invalidateAll, hasPendingBindings and executeBindings.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonTitleTextviewBindingImpl extends CommonTitleTextviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CommonTitleTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 1 view from the roots into the array. Because includes and
        // viewsWithIds are null, no included layouts or id-only views are added.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, includes, viewsWithIds));
    }

    private CommonTitleTextviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[0]
        );
        // Clears the tag on the title view once mapping has located it.
        this.titleTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Trace: construction gives 1, executeBindings resets it to 0, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 1L;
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
