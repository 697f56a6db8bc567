/*
 * Concrete binding for the simple stock picker layout, created by the data-binding library from a
 * root view. The static table maps eight view IDs to slots 1 to 8 of a nine-slot array, with slot
 * 0 holding the root, and the private constructor casts each slot into a base-class field.
 * mDirtyFlags tracks pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketActivitySimpleStockPickerBindingImpl extends MarketActivitySimpleStockPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.cl_title_bar, 1);
        sViewsWithIds.put(com.melritec.market.R.id.ib_back, 2);
        sViewsWithIds.put(com.melritec.market.R.id.iv_title_market_icon, 3);
        sViewsWithIds.put(com.melritec.market.R.id.tv_title, 4);
        sViewsWithIds.put(com.melritec.market.R.id.iv_title_down_icon, 5);
        sViewsWithIds.put(com.melritec.market.R.id.cl_segment_tab, 6);
        sViewsWithIds.put(com.melritec.market.R.id.segment_tab, 7);
        sViewsWithIds.put(com.melritec.market.R.id.view_pager, 8);
    }

    public MarketActivitySimpleStockPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the eight mapped IDs, because mapBindings stores the
        // tagged root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MarketActivitySimpleStockPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tag that mapBindings used to locate the root, then setRootTag records this
        // binding on the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Any variableId yields true, and nothing is stored.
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

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1L; any
     * nonzero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
