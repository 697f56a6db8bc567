/*
 * Binds the exchange-apply-result layout: it finds the root and sixteen id-bearing views once,
 * then hands them to the superclass as typed fields. The layout has no variables or observed
 * fields, so a rebind only clears the dirty flag and changes no view. The static table fixes which
 * slot of the bindings array holds each view, and the superclass arguments must read those same
 * slots.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.wealth.R;

public class ActExchangeApplyResultBindingImpl extends ActExchangeApplyResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no include slots are reserved.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 16; slot 0 is reserved
        // for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_time_icon, 1);
        sViewsWithIds.put(R.id.tv_exchange_apply_title, 2);
        sViewsWithIds.put(R.id.tv_result_tips_msg, 3);
        sViewsWithIds.put(R.id.iv_top_oval_1, 4);
        sViewsWithIds.put(R.id.iv_dash_line_1, 5);
        sViewsWithIds.put(R.id.iv_top_clock, 6);
        sViewsWithIds.put(R.id.tv_convert_apply_step_1, 7);
        sViewsWithIds.put(R.id.tv_convert_apply_time, 8);
        sViewsWithIds.put(R.id.tv_convert_apply_step_2, 9);
        sViewsWithIds.put(R.id.tv_convert_time_success, 10);
        sViewsWithIds.put(R.id.bg_color, 11);
        sViewsWithIds.put(R.id.tip_view_balance_difference_layout, 12);
        sViewsWithIds.put(R.id.tip_view_balance_difference, 13);
        sViewsWithIds.put(R.id.btn_done, 14);
        sViewsWithIds.put(R.id.btn_i_see, 15);
        sViewsWithIds.put(R.id.tv_link_custom_service, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // nonzero while a rebind is pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActExchangeApplyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slot 0 plus the sixteen id slots; adding a view needs a new table
        // entry, a larger count, and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActExchangeApplyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast reads the slot that the table
        // assigned to that id; for example, bindings[11] is bg_color, and bindings[14] and
        // bindings[15] are the two RoundButtons.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (global.longbridge.libpierui.button.RoundButton) bindings[14]
            , (global.longbridge.libpierui.button.RoundButton) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so it is not mistaken for an unbound layout later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a full rebind as pending, so hasPendingBindings reports true
                // until executeBindings clears it.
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
}
