/*
 * Binds the cash-refund dialog layout by filling the eleven view fields of
 * WealthDialogCashRefundBinding from id-mapped slots. The constructor runs mapBindings over the
 * root to collect the views, passes them in slot order to the superclass, and then marks the
 * binding dirty. The layout has no variables, so executeBindings only clears the dirty flag, and
 * setVariable and onFieldChange always return false. The mDirtyFlags field, guarded by this, is
 * the only state that changes after construction.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for wealth_dialog_cash_refund with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthDialogCashRefundBindingImpl extends WealthDialogCashRefundBinding {
    /**
     * No included layouts, so nothing nested is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Non-zero means a rebind is pending. All reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1–11 follow the order of the superclass constructor parameters; changing one index
        // here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.balance_difference_line, 1);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.btn_cancel, 2);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.btn_confirm, 3);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.content_layout, 4);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.tv_balance_difference, 5);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.tv_balance_difference_label, 6);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.tv_cash_amount, 7);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.tv_currency, 8);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.tv_exchange_tip, 9);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.tv_from_amount, 10);
        WealthDialogCashRefundBindingImpl.sViewsWithIds.put(R.id.tv_to_amount, 11);
    }

    public WealthDialogCashRefundBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 12 slots: slot 0 for the root FrameLayout plus the 11 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, WealthDialogCashRefundBindingImpl.sIncludes, WealthDialogCashRefundBindingImpl.sViewsWithIds));
    }

    private WealthDialogCashRefundBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (View)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11]);
        // -1L sets every bit so the binding counts as pending from the start; invalidateAll then
        // narrows it to 1L.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Tags the root with this binding so that later lookups on the same view find it.
        this.setRootTag(root);
        // Forces a first pass so that hasPendingBindings turns false only after executeBindings
        // has run.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the only work is marking the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while flags are non-zero: true after construction (1L), false after
            // executeBindings (0L).
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind so that the scheduled pass sees it as dirty.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout declares no variables, so every id is rejected and the value is ignored.
        return false;
    }
}
