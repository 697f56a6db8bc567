/*
 * Fills the base class's view fields from the inflated dialog_confirm_withdraw tree and tracks
 * whether a rebind is pending. The layout has no variables or expressions, so executeBindings only
 * clears the dirty flag, and setVariable and onFieldChange refuse every input. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's own lock.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for dialog_confirm_withdraw with no variables; it only fills view fields and tracks a dirty flag.
 */
public class DialogConfirmWithdrawBindingImpl extends DialogConfirmWithdrawBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Zero means bound and current; any other value means a rebind is still pending.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the array that mapBindings fills. Slot 0 is
        // the root, so slots 1 to 7 must follow the order of the base constructor's view
        // parameters.
        sViewsWithIds = new SparseIntArray();
        DialogConfirmWithdrawBindingImpl.sViewsWithIds.put(R.id.btn_confirm, 1);
        DialogConfirmWithdrawBindingImpl.sViewsWithIds.put(R.id.iv_close, 2);
        DialogConfirmWithdrawBindingImpl.sViewsWithIds.put(R.id.layout_bank_notice, 3);
        DialogConfirmWithdrawBindingImpl.sViewsWithIds.put(R.id.layout_content, 4);
        DialogConfirmWithdrawBindingImpl.sViewsWithIds.put(R.id.tv_account, 5);
        DialogConfirmWithdrawBindingImpl.sViewsWithIds.put(R.id.tv_amount, 6);
        DialogConfirmWithdrawBindingImpl.sViewsWithIds.put(R.id.tv_bank_name, 7);
    }

    public DialogConfirmWithdrawBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 8 slots: the root plus seven IDs. For example, the view with
        // R.id.tv_amount goes to bindings[6] and reaches the base class as tvAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, DialogConfirmWithdrawBindingImpl.sIncludes, DialogConfirmWithdrawBindingImpl.sViewsWithIds));
    }

    private DialogConfirmWithdrawBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (ImageView)bindings[2], (View)bindings[3], (View)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // The root's tag was cleared just before this call; setRootTag then stores this binding on
        // the root so it can later be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag is the whole bind, and
            // hasPendingBindings reports false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Runs after the lock is released, and only schedules executeBindings instead of running
        // it at once.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
