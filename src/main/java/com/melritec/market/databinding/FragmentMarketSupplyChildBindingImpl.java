/*
 * Binds fragment_market_supply_child through an eleven-slot view array. The id table fills slots 3
 * to 10, while slots 0, 1 and 2 (the RelativeLayout root, contentLayout and the filter header
 * root) come from view tags. Views are passed to the base class in its parameter order. Besides
 * the dirty flag, the binding holds the view model through setVm and an optional
 * MarketSupplyFilterHeadBinding.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMarketSupplyChildBindingImpl extends FragmentMarketSupplyChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight id entries give slots 3 to 10. For example, market_tv_supply_title maps to slot 6,
        // which becomes supplyTitleText. Slots 0 to 2 have no entry and are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.ll_root, 3);
        sViewsWithIds.put(com.melritec.market.R.id.common_refresh_layout, 4);
        sViewsWithIds.put(com.melritec.market.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.melritec.market.R.id.market_tv_supply_title, 6);
        sViewsWithIds.put(com.melritec.market.R.id.market_tv_supply_filter, 7);
        sViewsWithIds.put(com.melritec.market.R.id.plate_view, 8);
        sViewsWithIds.put(com.melritec.market.R.id.market_rv_suppliers, 9);
        sViewsWithIds.put(com.melritec.market.R.id.empty_view, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.melritec.market.databinding.MarketSupplyFilterHeadBinding mboundView1;

    public FragmentMarketSupplyChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMarketSupplyChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order. The base constructor takes appBarLayout first,
        // so slot 5 leads, and contentLayout takes slot 1, which is not in the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.melritec.market.mvp.ui.widget.MarketTop3SupplyView) bindings[8]
            );
        // contentLayout was found by its tag, so the tag is cleared, just as the root's is below.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included filter header is bound from its root view, if present
        Object filterHeadRoot = bindings[2];
        // mboundView1 stays null when slot 2 was empty, so any use of it must check for null.
        this.mboundView1 = filterHeadRoot != null ? com.melritec.market.databinding.MarketSupplyFilterHeadBinding.bind((View) filterHeadRoot) : null;
        setRootTag(root);
        // Sets the flag to a nonzero value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted: the value is cast to SuppliersDetailViewModel and stored. Any
        // other id returns false, and the cast throws if the object has another type.
        if (com.melritec.market.BR.vm == variableId) {
            setVm((com.melritec.market.mvvm.viewmodel.SuppliersDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melritec.market.mvvm.viewmodel.SuppliersDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flag without reading mVm, so no view changes here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
