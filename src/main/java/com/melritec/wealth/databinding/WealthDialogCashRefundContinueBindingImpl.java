/*
 * Fills the six view fields of the repay-continue binding from slots collected by mapBindings. A
 * dirty flag guarded by this tracks whether a rebind is pending. The layout has no variables or
 * observables, so rebinding only clears that flag, and setVariable and onFieldChange always return
 * false.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The wealth_dialog_cash_refund_continue layout's binding: its views found by id.
 */
public class WealthDialogCashRefundContinueBindingImpl extends WealthDialogCashRefundContinueBinding {

    /**
     * No included layouts, so nothing nested is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1–6 line up with the superclass constructor arguments; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.wealth.R.id.ll_content, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_repay_amount, 2);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_redeem_tip, 3);
        sViewsWithIds.put(com.melritec.wealth.R.id.btn_redeem, 4);
        sViewsWithIds.put(com.melritec.wealth.R.id.btn_repay, 5);
        sViewsWithIds.put(com.melritec.wealth.R.id.iv_close, 6);
    }
    /**
     * All bits set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WealthDialogCashRefundContinueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WealthDialogCashRefundContinueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that later lookups on the view return it.
        setRootTag(root);
        // Narrows the flags to 1L and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock before requestRebind, so the scheduled pass
                // sees it as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed; executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; after this hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // no expressions: the texts are set by the code that holds the binding
    }
}
