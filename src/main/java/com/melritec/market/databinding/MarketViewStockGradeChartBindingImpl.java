/*
 * Binds a layout holding a minutes chart and a double-slide seek bar, with no data variables, so
 * binding state is one dirty flag. The constructor maps two view slots, hands them to the
 * superclass, clears their tags and calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings then clears the flag, and hasPendingBindings reports true until that
 * happens.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketViewStockGradeChartBindingImpl extends MarketViewStockGradeChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // status / dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MarketViewStockGradeChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the number of view slots mapBindings fills; slots 0 and 1 are cast to the chart and
        // seek bar below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private MarketViewStockGradeChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.melritec.common.uiLib.chart.minutes.MinutesChart) bindings[0]
            , (com.melritec.android.libui.seekbar.DoubleSlideSeekBar) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.minutesChart.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so the first rebind runs and clears the flag.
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
        // Returns true for every id and stores nothing, since no variable exists to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes nothing to the views, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
