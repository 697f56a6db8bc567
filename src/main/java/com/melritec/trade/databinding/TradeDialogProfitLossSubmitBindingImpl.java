/*
 * Supplies the concrete binding for the profit-and-loss submit dialog layout. A static table maps
 * view ids to slots in an array that mapBindings fills from the inflated tree, and the constructor
 * reads those slots back, casting each to its view type, to build the parent's fields. It also
 * keeps the root scroll view and a linear layout held in slots 0 and 1. executeBindings evaluates
 * nothing and only clears the dirty flag, so a rebind changes no view.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public class TradeDialogProfitLossSubmitBindingImpl extends TradeDialogProfitLossSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 do not appear here because those views are placed by their binding tags
        // rather than by id; id-mapped views start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_submit, 2);
        sViewsWithIds.put(R.id.tv_stock_name, 3);
        // For example, R.id.common_iv_close maps to 4, so bindings[4] becomes commonIvClose in the
        // constructor below.
        sViewsWithIds.put(R.id.common_iv_close, 4);
        sViewsWithIds.put(R.id.tv_cost_latest, 5);
        sViewsWithIds.put(R.id.ll_profit_guide, 6);
        sViewsWithIds.put(R.id.guideline_75_percent_profit, 7);
        sViewsWithIds.put(R.id.tv_profit_bubble, 8);
        sViewsWithIds.put(R.id.iv_poygon_profit_loss_arrow_profit, 9);
        sViewsWithIds.put(R.id.triggering_profit, 10);
        sViewsWithIds.put(R.id.ll_loss_guide, 11);
        sViewsWithIds.put(R.id.guideline_75_percent, 12);
        sViewsWithIds.put(R.id.tv_loss_bubble, 13);
        sViewsWithIds.put(R.id.iv_poygon_profit_loss_arrow, 14);
        sViewsWithIds.put(R.id.triggering_loss, 15);
        sViewsWithIds.put(R.id.tv_deal_type_toggle, 16);
        sViewsWithIds.put(R.id.si_deal_type_toggle, 17);
        sViewsWithIds.put(R.id.div_quantity, 18);
        sViewsWithIds.put(R.id.div_profit_profit_price, 19);
        sViewsWithIds.put(R.id.div_profit_loss_price, 20);
        sViewsWithIds.put(R.id.ll_validity, 21);
        sViewsWithIds.put(R.id.tv_validity, 22);
        sViewsWithIds.put(R.id.ll_before_after, 23);
        sViewsWithIds.put(R.id.tv_before_after, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TradeDialogProfitLossSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 has to exceed the largest slot in the table, 24, so that
        // tv_before_after has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TradeDialogProfitLossSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which observes nothing. The
        // include slot is turned into its own binding only when present; otherwise includeSubmit
        // receives null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.melritec.mdtrade.widget.normal.DealAdditionStopProfitEntrustPriceInputView) bindings[20]
            , (com.melritec.mdtrade.widget.normal.DealAdditionStopProfitEntrustPriceInputView) bindings[19]
            , (com.melritec.mdtrade.widget.normal.DealQuantityInputView2) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , bindings[2] != null ? TradeDealProfitLossSubmitBtnBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (com.melritec.mdtrade.widget.normal.DealToggleView) bindings[17]
            , (com.melritec.mdtrade.widget.deal.DealProfitLossTriggerOptionView) bindings[15]
            , (com.melritec.mdtrade.widget.deal.DealProfitLossTriggerOptionView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (global.longbridge.libpierui.button.RoundButton) bindings[13]
            , (global.longbridge.libpierui.button.RoundButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the binding tag this view carried from inflation, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups from that root find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor; the
        // value 1 marks the whole binding as needing a bind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True even before invalidateAll runs, because mDirtyFlags starts with every bit set; it
        // turns false only after executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, clearing the flags is the whole bind, after which
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
