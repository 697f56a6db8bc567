/*
 * Fills the fourteen view fields of DialogConfirmWithdrawHkBinding from the inflated
 * dialog_confirm_withdraw_hk tree and tracks a single pending-rebind flag. With no variables or
 * expressions in the layout, executeBindings only clears mDirtyFlags, while setVariable and
 * onFieldChange decline every call. invalidateAll, hasPendingBindings and executeBindings read and
 * write the flag under the object's own lock.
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
 * Binding for dialog_confirm_withdraw_hk with no variables; it only fills view fields and tracks a dirty flag.
 */
public class DialogConfirmWithdrawHkBindingImpl extends DialogConfirmWithdrawHkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view ID to a slot of the bindings array. The numbers 1 to 14 follow the base
        // constructor's parameter order, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.btn_cancel, 1);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.btn_confirm, 2);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.btn_pad_confirm, 3);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.iv_close, 4);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.layout_bank_notice, 5);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.layout_content, 6);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.layout_pad_buttons, 7);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.layout_pad_funded, 8);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.tv_account, 9);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.tv_amount, 10);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.tv_bank_name, 11);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.tv_cash_amount, 12);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.tv_pad_amount, 13);
        DialogConfirmWithdrawHkBindingImpl.sViewsWithIds.put(R.id.tv_withdraw_info, 14);
    }

    public DialogConfirmWithdrawHkBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns 15 slots: the root plus fourteen IDs. For example,
        // R.id.tv_pad_amount is registered as 13, so bindings[13] is passed on as tvPadAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, DialogConfirmWithdrawHkBindingImpl.sIncludes, DialogConfirmWithdrawHkBindingImpl.sViewsWithIds));
    }

    private DialogConfirmWithdrawHkBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Any cast that disagrees with the view class in the layout throws ClassCastException
        // here, during construction.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (ImageView)bindings[4], (View)bindings[5], (View)bindings[6], (View)bindings[7], (View)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14]);
        // Starts with every bit set; invalidateAll below then sets it to 1, which still counts as
        // pending.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // The root's tag is cleared first; setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.setRootTag(root);
        // Ensures one executeBindings pass after construction; for this layout, that pass only
        // resets the flag.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Any nonzero flag, whether from construction or from invalidateAll, counts as a pending
        // rebind.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variables exist in this layout, so every variable ID is reported as not handled.
        return false;
    }
}
