/*
 * Concrete binding for the options change big order layout. It maps the inflated views into an
 * array, passes them to the abstract parent and tracks whether a rebind is pending.
 * executeBindings does nothing except clear the dirty flags, so a rebind writes to no view.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketFragmentOptionsChangeBigOrderBindingImpl extends MarketFragmentOptionsChangeBigOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers rv_options_change at slot 1. Slot 0 is the root, which is why mapBindings
        // below is asked for 2 slots.
        sViewsWithIds.put(R.id.rv_options_change, 1);
    }

    public MarketFragmentOptionsChangeBigOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MarketFragmentOptionsChangeBigOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView) bindings[1]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on root, and
        // invalidateAll schedules the first pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones from its initializer and is set to 1 here at the end of the
     * constructor. Any nonzero value marks a pending rebind, and executeBindings resets it to 0.
     * Every read and write happens under this object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
