/*
 * Concrete binding for the supply view fragment layout, which has no binding expressions. Its only
 * state is a refresh bit in mDirtyFlags: invalidateAll sets it to 0x1 before requesting a rebind,
 * and hasPendingBindings reads it. executeBindings resets it to 0 without changing the view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.mvp.ui.widget.MarketSupplyViewV2;

public class ItemCommonSupplyViewFragmentBindingImpl extends ItemCommonSupplyViewFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L sets all bits, so the binding reports pending work from construction until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCommonSupplyViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array from mapBindings holds the root view, which the private constructor
        // reads as the MarketSupplyViewV2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonSupplyViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MarketSupplyViewV2) bindings[0]
        );
        this.supplyView.setTag(null);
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
        boolean variableSet = true;
        // Any ID, known or not, gets true back; no value is stored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
