/*
 * Maps the inflated detail big order layout into fifteen slots: slot 0 for the root and slots 1 to
 * 14 for the ids listed in sViewsWithIds. Each slot, cast to its type, is then handed to the
 * abstract parent's constructor. Afterwards the constructor clears the root's tag, stores this
 * binding on the root and requests a first rebind. executeBindings writes no view; it only clears
 * the dirty flags.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketFragmentOptionsChangeDetailBigOrderBindingImpl extends MarketFragmentOptionsChangeDetailBigOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index the constructor reads below. For example, tv_amount is
        // put at 8 and bindings[8] is passed as tvAmount. Changing a number here without changing
        // the matching cast sends a view to the wrong field or makes the cast fail.
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.tv_options_name, 2);
        sViewsWithIds.put(R.id.group_indicator_scroll, 3);
        sViewsWithIds.put(R.id.group_indicator, 4);
        sViewsWithIds.put(R.id.tv_header_time, 5);
        sViewsWithIds.put(R.id.tv_change_type, 6);
        sViewsWithIds.put(R.id.tv_volume, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_underlying_price, 10);
        sViewsWithIds.put(R.id.tv_underlying_lv, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.rv_data, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
    }
    /**
     * The layout root from slot 0. It is kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentOptionsChangeDetailBigOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have room for the highest slot number, 14, so its size is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MarketFragmentOptionsChangeDetailBigOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melritec.common.uiLib.epoxy.CommonEmptyView) bindings[14]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[4]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it. setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones from its initializer and is set to 1 here at the end of the
     * constructor. Any nonzero value makes hasPendingBindings true until executeBindings resets it
     * to 0.
     */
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

    /**
     * Only clears the flags under the lock, so a pending rebind finishes without touching any
     * view.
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
