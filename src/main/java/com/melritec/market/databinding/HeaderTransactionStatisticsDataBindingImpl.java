/*
 * Concrete binding for the header_transaction_statistics_data layout: it locates the views and
 * hands them to the abstract parent, but binds no data. The public constructor calls mapBindings
 * to fill an array of 17 slots. Slot 0 is the root ConstraintLayout, and slots 1 to 16 hold the
 * ids listed in sViewsWithIds. The private constructor casts each slot into its field. mDirtyFlags
 * carries the rebind cycle: invalidateAll marks it dirty and requests a rebind, and
 * executeBindings only clears it, since there are no expressions or variables to evaluate.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HeaderTransactionStatisticsDataBindingImpl extends HeaderTransactionStatisticsDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry and is read back
     * below as the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melritec.market.R.id.tv_transaction_title, 1);
        sViewsWithIds.put(com.melritec.market.R.id.v_bg, 2);
        sViewsWithIds.put(com.melritec.market.R.id.space_1, 3);
        sViewsWithIds.put(com.melritec.market.R.id.space_2, 4);
        sViewsWithIds.put(com.melritec.market.R.id.space_3, 5);
        sViewsWithIds.put(com.melritec.market.R.id.tv_avgprice, 6);
        sViewsWithIds.put(com.melritec.market.R.id.tv_trades_count, 7);
        sViewsWithIds.put(com.melritec.market.R.id.tv_total_amount, 8);
        sViewsWithIds.put(com.melritec.market.R.id.tv_float_count_title, 9);
        sViewsWithIds.put(com.melritec.market.R.id.circle_chart, 10);
        sViewsWithIds.put(com.melritec.market.R.id.tv_initiative_sell_title, 11);
        sViewsWithIds.put(com.melritec.market.R.id.tv_initiative_buy_title, 12);
        sViewsWithIds.put(com.melritec.market.R.id.tv_initiative_mid_title, 13);
        sViewsWithIds.put(com.melritec.market.R.id.tv_initiative_buy_volume, 14);
        sViewsWithIds.put(com.melritec.market.R.id.tv_initiative_sell_volume, 15);
        sViewsWithIds.put(com.melritec.market.R.id.tv_initiative_mid_volume, 16);
    }
    // non-zero while a rebind is pending; starts fully dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeaderTransactionStatisticsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, the root plus the 16 ids above; it must stay larger than the
        // highest slot used, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HeaderTransactionStatisticsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // circle_chart is registered as 10, so bindings[10] is passed first as the CircleChart,
        // while tv_transaction_title, slot 1, is passed near the end. A view of the wrong type in
        // a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.chart.circle.CircleChart) bindings[10]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever used. The write is synchronized because hasPendingBindings and
     * executeBindings read and reset the same field under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll call until executeBindings sets the flags to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding has no variable fields, so any id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so a change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; the views stay exactly as inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
