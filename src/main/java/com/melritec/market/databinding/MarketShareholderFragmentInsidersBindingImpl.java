/*
 * Builds the concrete insiders binding by collecting the layout's views into a 13-slot array and
 * casting each slot into the matching constructor argument. Slot 0 holds the CoordinatorLayout
 * root, and slots 1 to 12 hold the views whose ids appear in sViewsWithIds. The layout declares no
 * variables or observed fields, so the binding work reduces to a dirty flag. Construction calls
 * invalidateAll, which sets the flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketShareholderFragmentInsidersBindingImpl extends MarketShareholderFragmentInsidersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.chart goes to slot 3, so bindings[3] becomes the chart argument below. Slots must
        // stay unique and below 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_inner_person, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.chart_empty_view, 4);
        sViewsWithIds.put(R.id.fl_circle_dot, 5);
        sViewsWithIds.put(R.id.tv_holdings_changes, 6);
        sViewsWithIds.put(R.id.img_share, 7);
        sViewsWithIds.put(R.id.img_tips, 8);
        sViewsWithIds.put(R.id.cl_title_view, 9);
        sViewsWithIds.put(R.id.tv_period, 10);
        sViewsWithIds.put(R.id.shareholder_change_view, 11);
        sViewsWithIds.put(R.id.table_view, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MarketShareholderFragmentInsidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is one root slot plus the twelve id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarketShareholderFragmentInsidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: clTitleView is the fourth
        // view argument but comes from slot 9. The leading 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.melritec.android.mdmarket.export.chart.LBShareholderChart) bindings[3]
            , (com.melritec.android.mdmarket.export.view.MarketChartEmptyView) bindings[4]
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[9]
            , (com.melritec.market.mvp.ui.widget.ShareholderChartDotView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView) bindings[11]
            , (com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pending-bindings pass runs.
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
