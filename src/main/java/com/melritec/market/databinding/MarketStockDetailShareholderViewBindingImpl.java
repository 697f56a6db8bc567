/*
 * Binds the shareholder section layout from an array of root views into a seven-slot array. Only
 * the top title is found by id; the other six views are found through binding tags, and those tags
 * are cleared once the views are stored. The superclass gets roots[0] as its root and the views in
 * its own parameter order. Every root is then tagged and a first bind is scheduled, but the layout
 * has no variables, so each pass only resets the dirty flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketStockDetailShareholderViewBindingImpl extends MarketStockDetailShareholderViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * All bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Puts tv_top_title in slot 6; slots 0 to 5 come from binding tags.
        viewsWithIds.put(R.id.tv_top_title, 6);
    }
    public MarketStockDetailShareholderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, includedLayouts, viewsWithIds)
                );
    }
    private MarketStockDetailShareholderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: for example slot 5 is the Group and slot 1 is
        // the CapsuleMenuView.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the six tag-found views; tvTopTitle is skipped because it was
        // found by id.
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.capsuleMenu.setTag(null);
        this.tvLabel.setTag(null);
        // Tags every root in the array.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one dirty bit and then schedules executeBindings.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so it always returns false.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
