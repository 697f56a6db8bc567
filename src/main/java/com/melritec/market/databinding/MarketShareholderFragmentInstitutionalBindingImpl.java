/*
 * Creates the institutional binding by letting mapBindings gather 13 views into an array and
 * casting each slot into the parent constructor. Slot 0 is the CoordinatorLayout root, and slots 1
 * to 12 come from the id table. No variables or observed fields exist, so the only state is a
 * dirty flag. The constructor sets the flag through invalidateAll and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketShareholderFragmentInstitutionalBindingImpl extends MarketShareholderFragmentInstitutionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a unique slot below 13. Here tv_select_down takes slot 2 and tv_period
        // slot 9, so these slot numbers differ from the insiders layout's and cannot be copied
        // between the two classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_select_down, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.chart_empty_view, 4);
        sViewsWithIds.put(R.id.fl_circle_dot, 5);
        sViewsWithIds.put(R.id.tv_holdings_changes, 6);
        sViewsWithIds.put(R.id.img_share, 7);
        sViewsWithIds.put(R.id.img_tips, 8);
        sViewsWithIds.put(R.id.tv_period, 9);
        sViewsWithIds.put(R.id.cl_title_view, 10);
        sViewsWithIds.put(R.id.shareholder_change_view, 11);
        sViewsWithIds.put(R.id.table_view, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MarketShareholderFragmentInstitutionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus the twelve entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarketShareholderFragmentInstitutionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order, so slots are picked out of sequence: for example,
        // bindings[10] is passed as clTitleView and bindings[2] last as tvSelectDown. The 0 means
        // no observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.melritec.android.mdmarket.export.chart.LBShareholderChart) bindings[3]
            , (com.melritec.android.mdmarket.export.view.MarketChartEmptyView) bindings[4]
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[10]
            , (com.melritec.market.mvp.ui.widget.ShareholderChartDotView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView) bindings[11]
            , (com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.melritec.android.libui.view.CommonFilterChooseView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first execution pass runs.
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
