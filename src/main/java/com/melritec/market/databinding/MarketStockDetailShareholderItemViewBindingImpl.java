/*
 * Binds the shareholder item layout, which is handed over as an array of root views rather than
 * one root. mapBindings scans every root into three slots; the superclass receives roots[0] as its
 * root and the three views in its parameter order. Tags on the views found by tag are then
 * cleared, all roots are tagged, and a first bind is scheduled. With no variables, binding passes
 * only reset the dirty flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketStockDetailShareholderItemViewBindingImpl extends MarketStockDetailShareholderItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * All bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Only group_indicator is found by id, in slot 2; slots 0 and 1 are filled from binding
        // tags on the TextView and the scroller.
        viewsWithIds.put(R.id.group_indicator, 2);
    }
    public MarketStockDetailShareholderItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots span indexes 0 to 2 across all the roots together.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includedLayouts, viewsWithIds)
                );
    }
    private MarketStockDetailShareholderItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the superclass root, while slots 2, 1 and 0 become groupIndicator,
        // indicatorScroll and tvName.
        super(bindingComponent, roots[0], 0
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[2]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tags on the two views found by tag; groupIndicator was found by id and has no
        // binding tag to clear.
        this.indicatorScroll.setTag(null);
        this.tvName.setTag(null);
        // Tags each root in the array, not just the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because the layout has no expressions to track one by
                // one.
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
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are watched.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty flags and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
