/*
 * Binds the big-order options change detail layout. A static table gives each view id a slot,
 * mapBindings fills an array from the inflated view tree, and the private constructor passes those
 * slots, cast to their widget types, to the superclass constructor in its parameter order. Slot 0
 * holds the root ConstraintLayout, which the constructor keeps for itself. The binding declares no
 * variables and watches no observable fields, so its only state is mDirtyFlags: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketActivityOptionsChangeDetailBigOrderBindingImpl extends MarketActivityOptionsChangeDetailBigOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        // Slots 1 to 8 use the same view ids and numbers as the volume detail table, so the title
        // bar and head row sit at the same slots in both layouts; the remaining ids of this layout
        // fill slots 9 to 18.
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(com.melritec.market.R.id.cl_title_bar, 1);
        viewIdToIndex.put(com.melritec.market.R.id.ib_back, 2);
        viewIdToIndex.put(com.melritec.market.R.id.tv_title, 3);
        viewIdToIndex.put(com.melritec.market.R.id.tv_time, 4);
        viewIdToIndex.put(com.melritec.market.R.id.cl_head, 5);
        viewIdToIndex.put(com.melritec.market.R.id.tv_options_name, 6);
        viewIdToIndex.put(com.melritec.market.R.id.group_indicator_scroll, 7);
        viewIdToIndex.put(com.melritec.market.R.id.group_indicator, 8);
        viewIdToIndex.put(com.melritec.market.R.id.tv_header_time, 9);
        viewIdToIndex.put(com.melritec.market.R.id.tv_change_type, 10);
        viewIdToIndex.put(com.melritec.market.R.id.tv_volume, 11);
        viewIdToIndex.put(com.melritec.market.R.id.tv_amount, 12);
        viewIdToIndex.put(com.melritec.market.R.id.tv_price, 13);
        viewIdToIndex.put(com.melritec.market.R.id.tv_underlying_price, 14);
        viewIdToIndex.put(com.melritec.market.R.id.tv_underlying_lv, 15);
        viewIdToIndex.put(com.melritec.market.R.id.refresh_layout, 16);
        viewIdToIndex.put(com.melritec.market.R.id.rv_data, 17);
        viewIdToIndex.put(com.melritec.market.R.id.empty_view, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public MarketActivityOptionsChangeDetailBigOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array length, so it must stay one above the largest slot in viewIdToIndex
        // (18 for empty_view); a new id added to the table needs this count raised too, or its
        // slot has no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdToIndex));
    }
    private MarketActivityOptionsChangeDetailBigOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast argument must line up with the superclass parameter at the same position:
        // cl_head at slot 5 goes first, and tv_amount at slot 12 is the first TextView passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melritec.common.uiLib.epoxy.CommonEmptyView) bindings[18]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[8]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's own tag before setRootTag records this binding on the root view.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 in place of its all-ones initial value, so a new binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use because there are no variables; the lock keeps
                // this write and the reads in hasPendingBindings and executeBindings from
                // interleaving across threads.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
