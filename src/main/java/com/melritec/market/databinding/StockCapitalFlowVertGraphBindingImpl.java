/*
 * Binds a layout with several top-level views, so construction works from an array of roots
 * instead of one root view. Six views found through their layout tags fill slots 0 to 5, and the
 * two charts, found by ID, fill slots 6 and 7. All eight become the parent class's fields. With no
 * variables or observed fields, a single dirty bit set at construction and cleared by
 * executeBindings is the only state.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StockCapitalFlowVertGraphBindingImpl extends StockCapitalFlowVertGraphBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two charts need ID entries. The other six views are found through their tags,
        // which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.chart_inflow, 6);
        sViewsWithIds.put(com.melritec.market.R.id.chart_outflow, 7);
    }

    public StockCapitalFlowVertGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots: six tagged views in slots 0 to 5, plus the charts in slots 6 and 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private StockCapitalFlowVertGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0], the first top-level view, is handed to ViewDataBinding as the root. The
        // argument order follows the parent's parameters; for example, inflowContainer comes from
        // slot 0.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[5]
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[6]
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Every tagged view, slots 0 to 5, has its tag cleared. The charts were found by ID and
        // are not touched.
        this.divider.setTag(null);
        this.inflowContainer.setTag(null);
        this.outflowContainer.setTag(null);
        this.tvFlowSummary.setTag(null);
        this.tvInflowTitle.setTag(null);
        this.tvOutflowTitle.setTag(null);
        // Tags each top-level view with this binding, so the binding can be found from any of
        // them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag under the lock; requestRebind then schedules a pass outside the
        // lock.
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
        // Clears the flag; there is no expression to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
