/*
 * Locates the stock board info layout's root and four child views once at construction and passes
 * the children to StockBoardInfoBinding as typed fields. The root LinearLayout is kept privately.
 * The class has no variables or observed fields, so its only state is a dirty word: the
 * constructor sets it, a rebind pass clears it in executeBindings, and hasPendingBindings reports
 * it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StockBoardInfoBindingImpl extends StockBoardInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from these IDs. Slot 0 is the root, which has no entry, so mapBindings
        // is given 5 slots.
        sViewsWithIds.put(com.melritec.market.R.id.chart_board, 1);
        sViewsWithIds.put(com.melritec.market.R.id.tv_rise_num, 2);
        sViewsWithIds.put(com.melritec.market.R.id.tv_down_num, 3);
        sViewsWithIds.put(com.melritec.market.R.id.rd_dynamic, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StockBoardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StockBoardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so slots are passed as 1, 4, 3, 2: the
        // chart, the DynamicRiseDownView, tv_down_num, then tv_rise_num. A cast that disagrees
        // with the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[1]
            , (com.melritec.market.mvp.ui.widget.market.DynamicRiseDownView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that the layout set for mapBindings. setRootTag then records this
        // binding on the root, and invalidateAll replaces the all-ones initial dirty word with 1
        // and schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the sole flag. The lock pairs with the reads in hasPendingBindings and
        // executeBindings.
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
        // No observable fields are registered (the count is 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
