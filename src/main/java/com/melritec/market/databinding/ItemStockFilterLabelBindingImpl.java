/*
 * Implements the filter label binding, whose single mapped view is the root TextView. It carries
 * no variables or expressions, so the dirty mask only tracks whether a binding pass is still
 * pending. invalidateAll sets the mask and requests a rebind. executeBindings clears the mask
 * without touching the view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStockFilterLabelBindingImpl extends ItemStockFilterLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ID lookups are needed. The only view is the root, and it is found by its tag.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ItemStockFilterLabelBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is allocated, for the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemStockFilterLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // labelText is the root, so this clears the root's lookup tag before setRootTag attaches
        // the binding.
        this.labelText.setTag(null);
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
        // No variables exist. Any ID is accepted without storing anything, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass. The label's text is never set from here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
