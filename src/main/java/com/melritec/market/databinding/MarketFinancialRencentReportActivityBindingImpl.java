/*
 * Concrete binding for the recent-report screen. One tree walk fills sixteen slots: the root
 * LinearLayout in slot 0 and fifteen id-matched views in slots 1 to 15, which are then cast and
 * handed to the base constructor. The root is kept privately rather than as a public field, and
 * the binding registers itself on the root's tag. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class MarketFinancialRencentReportActivityBindingImpl extends MarketFinancialRencentReportActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets its own slot. The count of 16 passed to mapBindings must exceed the largest
        // slot, 15, or that view would have no place in the array.
        viewIdMap.put(R.id.custom_title_bar, 1);
        viewIdMap.put(R.id.ll_root, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_period, 4);
        viewIdMap.put(R.id.tv_currency, 5);
        viewIdMap.put(R.id.iv_left, 6);
        viewIdMap.put(R.id.sl_data, 7);
        viewIdMap.put(R.id.ll_data, 8);
        viewIdMap.put(R.id.tv_1, 9);
        viewIdMap.put(R.id.tv_2, 10);
        viewIdMap.put(R.id.iv_right, 11);
        viewIdMap.put(R.id.group_top, 12);
        viewIdMap.put(R.id.top_divider, 13);
        viewIdMap.put(R.id.rl_view, 14);
        viewIdMap.put(R.id.data_empty_view, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long dirtyFlags = -1;
    public MarketFinancialRencentReportActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private MarketFinancialRencentReportActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with both the slot map and the base constructor's parameter
        // order. For example, tv_period maps to 4, so bindings[4] is cast to the period chooser
        // and becomes tvPeriod. A slot holding another view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CustomTitleBar) bindings[1]
            , (DataEmptyView3) bindings[15]
            , (Group) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[14]
            , (LBHorizontalScrollView) bindings[7]
            , (View) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (FinancialTimeChoseViewNew) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the build-time tag so setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty schedules a first execute pass, which here only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
