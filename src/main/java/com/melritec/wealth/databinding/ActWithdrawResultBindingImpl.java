/*
 * Fills the parent's nine view fields from a tree inflated from act_withdraw_result, using one
 * mapBindings pass over a fixed id-to-slot table. The binding has no variables, no observed fields
 * and no included layouts, so its dirty flag only records whether the first or a requested rebind
 * has run. Each executeBindings clears the flag and does nothing else.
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
 * Binding for act_withdraw_result with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ActWithdrawResultBindingImpl extends ActWithdrawResultBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 9 in field order; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.btn_done, 1);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.layout_normal, 2);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.layout_pad_funded, 3);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.tv_apply_time, 4);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.tv_apply_tips, 5);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.tv_jump_withdraw_detail, 6);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.tv_link_custom_service, 7);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.tv_submit_time, 8);
        ActWithdrawResultBindingImpl.sViewsWithIds.put(R.id.view_detail_divider, 9);
    }

    public ActWithdrawResultBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count of 10 covers the root plus the nine listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, ActWithdrawResultBindingImpl.sIncludes, ActWithdrawResultBindingImpl.sViewsWithIds));
    }

    private ActWithdrawResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot indexes match the table above, so btn_done at slot 1 becomes btnDone. A view whose
        // class does not fit its cast fails here, at construction.
        super(bindingComponent, root, 0, (TextView)bindings[1], (View)bindings[2], (View)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (View)bindings[9]);
        // -1 marks every bit dirty; invalidateAll below then sets 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Runs after the root's plain tag is cleared. It records this binding on the root so a
        // later bind of the same view returns this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only clears the flag, under the lock, because there are no values to push into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings is already true while the rebind
     * waits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * With zero local fields registered, no change notice ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Every variable id is refused, and false tells the caller the id is not part of this binding.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
