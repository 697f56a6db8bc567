/*
 * Data-binding implementation for a FrameLayout root holding one CombinedChart. With no variables
 * or observed fields, a binding pass just clears the dirty flag, so hasPendingBindings reports
 * true from construction or invalidateAll until executeBindings runs.
 */
package com.melritec.market.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketItemStockFilterResultChartBindingImpl extends MarketItemStockFilterResultChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 of the bindings array receives the view with id combined_chart; slot 0 is the
        // root, which needs no entry here.
        sViewsWithIds.put(R.id.combined_chart, 1);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public MarketItemStockFilterResultChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the chart, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MarketItemStockFilterResultChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[1]
        );

        // The root is kept separately because the abstract parent exposes only the chart; its tag
        // is cleared once mapBindings has located it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Any id is accepted and reported as set; nothing is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
