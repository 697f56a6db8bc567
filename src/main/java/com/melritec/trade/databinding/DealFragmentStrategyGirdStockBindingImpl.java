/*
 * Holds the views of the grid-strategy order screen for data binding without binding any
 * expressions. The static viewsWithIds table gives each view id a slot number, and mapBindings
 * fills an array with the matching views. The private constructor hands those views to the
 * superclass fields, tags the root and calls invalidateAll. Rebinding only moves mDirtyFlags
 * between set and cleared: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. hasPendingBindings reports whether a rebind is still due.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.mdtrade.widget.normal.DealFragmentStrategyGirdPriceInputView;
import com.melritec.mdtrade.widget.normal.DealPriceEditText;
import com.melritec.mdtrade.widget.normal.DealQuantityEditText;
import com.melritec.mdtrade.widget.strategy.GirdDealTriggeringConditionView;
import com.melritec.trade.R;

/**
 * 网格策略界面
 */
public class DealFragmentStrategyGirdStockBindingImpl extends DealFragmentStrategyGirdStockBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to the slot in the bindings array that mapBindings fills with that view. For
     * example, R.id.btn_place_order goes to slot 34, which the private constructor passes to the
     * superclass as a RoundButton.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rb_guide, 1);
        viewsWithIds.put(R.id.tv_base_price_title, 2);
        viewsWithIds.put(R.id.div_price, 3);
        viewsWithIds.put(R.id.tv_over_price_type, 4);
        viewsWithIds.put(R.id.et_input_start, 5);
        viewsWithIds.put(R.id.price_range_to, 6);
        viewsWithIds.put(R.id.et_input_end, 7);
        viewsWithIds.put(R.id.tv_computing_grid_type, 8);
        viewsWithIds.put(R.id.triggering_condition_sell, 9);
        viewsWithIds.put(R.id.triggering_condition_buy, 10);
        viewsWithIds.put(R.id.tv_grid_waring, 11);
        viewsWithIds.put(R.id.tv_validity, 12);
        viewsWithIds.put(R.id.iv_validity_arrow, 13);
        viewsWithIds.put(R.id.rb_validity_before_canceled, 14);
        viewsWithIds.put(R.id.group_validity, 15);
        viewsWithIds.put(R.id.rl_time, 16);
        viewsWithIds.put(R.id.tv_time, 17);
        viewsWithIds.put(R.id.iv_time_operation, 18);
        viewsWithIds.put(R.id.ll_time_frame_container, 19);
        viewsWithIds.put(R.id.ll_time_frame, 20);
        viewsWithIds.put(R.id.tv_time_frame, 21);
        viewsWithIds.put(R.id.iv_time_frame, 22);
        viewsWithIds.put(R.id.tv_multiple_placement_title, 23);
        viewsWithIds.put(R.id.cb_multiple_trigger, 24);
        viewsWithIds.put(R.id.cb_hold_section, 25);
        viewsWithIds.put(R.id.ll_hold_section, 26);
        viewsWithIds.put(R.id.ll_input_hold_min, 27);
        viewsWithIds.put(R.id.et_input_hold_min, 28);
        viewsWithIds.put(R.id.ll_input_hold_max, 29);
        viewsWithIds.put(R.id.et_input_hold_max, 30);
        viewsWithIds.put(R.id.tv_deal_count_waring, 31);
        viewsWithIds.put(R.id.ll_support_short_sell, 32);
        viewsWithIds.put(R.id.cb_support_short_sell, 33);
        viewsWithIds.put(R.id.btn_place_order, 34);
    }

    /**
     * Starts as -1L, with all 64 bits set, so hasPendingBindings already reports true before the
     * constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DealFragmentStrategyGirdStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The 36 is the array size: slot 0 holds the root, slots 1 to 34 the ids mapped above and
        // 35 the grid help icon (binding_35). Adding a view means growing this number as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
    }

    /**
     * Receives the array built by mapBindings and casts each slot to the type the matching
     * superclass parameter expects.
     */
    private DealFragmentStrategyGirdStockBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 is the count of observed local fields, so none are registered. The slot order must
        // match the superclass parameter list: moving a slot either throws ClassCastException here
        // or wires the wrong view to a field.
        super(bindingComponent, root, 0
                , (global.longbridge.libpierui.button.RoundButton) bindings[34]
                , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[25]
                , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[24]
                , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[33]
                , (DealFragmentStrategyGirdPriceInputView) bindings[3]
                , (DealPriceEditText) bindings[7]
                , (DealQuantityEditText) bindings[30]
                , (DealQuantityEditText) bindings[28]
                , (DealPriceEditText) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (ImageView) bindings[22]
                , (ImageView) bindings[18]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[27]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[20]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[6]
                , (global.longbridge.libpierui.button.RoundButton) bindings[1]
                , (global.longbridge.libpierui.button.RoundButton) bindings[14]
                , (RelativeLayout) bindings[16]
                , (GirdDealTriggeringConditionView) bindings[10]
                , (GirdDealTriggeringConditionView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[31]
                , (TextView) bindings[11]
                , (TextView) bindings[23]
                , (TextView) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[12]
                , (ImageView) bindings[35]
        );
        // Clears whatever tag containerOne carried from inflation.
        this.containerOne.setTag(null);
        // Stores this binding as the root's tag so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit 0x1 and then asks for a rebind. The lock keeps this write
     * ordered with the clear in executeBindings and the read in hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flags. The check
     * runs under the same lock as those writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored. The method returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed fields passed to the superclass, no field change reaches this point, and
     * false reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated. Clearing the flags is all a rebind does, and after it
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
