/*
 * Binds the deep-data chart detail screen's layout to typed views. The constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 15-slot array, with slot 0 holding the
 * root and slots 1 to 14 filled according to the id table below, and passes the cast views to the
 * superclass. The layout declares no binding variables or observed fields, so the dirty-flag cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears a single bit.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.StockDetailDeepDataDetailChartView;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class MarketActivityDeepDataChartDetailBindingImpl extends MarketActivityDeepDataChartDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings returns, and the constructor's
        // casts read the same slots. Changing a number here therefore means changing the matching
        // bindings[...] cast. For example, chart_view is slot 3 and is cast to
        // StockDetailDeepDataDetailChartView.
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
        sViewsWithIds.put(R.id.ll_switch, 4);
        sViewsWithIds.put(R.id.ll_YoY, 5);
        sViewsWithIds.put(R.id.iv_YoY, 6);
        sViewsWithIds.put(R.id.ll_QoQ, 7);
        sViewsWithIds.put(R.id.iv_QoQ, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.ll_table_title, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.hor_scrollview, 12);
        sViewsWithIds.put(R.id.rv_tab_right, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 1.
     */
    private  long dirtyFlags = -1;

    public MarketActivityDeepDataChartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must exceed the largest slot in sViewsWithIds, which is 14, because
        // slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MarketActivityDeepDataChartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StockDetailDeepDataDetailChartView) bindings[3]
                , (CustomTitleBar) bindings[1]
                , (View) bindings[9]
                , (LBHorizontalScrollView) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[11]
        );
        // Slot 0 is the root. Clearing its tag and then calling setRootTag attaches this binding
        // to the root view in place of that tag.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once and
        // hasPendingBindings then turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // There is nothing to bind, so executing only clears the flags, under the same lock used
        // by invalidateAll and hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
