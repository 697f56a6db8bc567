/*
 * Creates the views of dialog_confirm_currency_exchange for its abstract binding. Eleven IDs each
 * get an array slot, mapBindings fills a twelve-slot array from the inflated tree, and the private
 * constructor casts slots 1 to 11 into the base fields before tagging the root and marking
 * everything dirty. Later rebinds reach executeBindings, which has no expressions to evaluate and
 * only zeroes the flag.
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
 * Binding for dialog_confirm_currency_exchange with no variables; it only fills view fields and tracks a dirty flag.
 */
public class DialogConfirmCurrencyExchangeBindingImpl extends DialogConfirmCurrencyExchangeBinding {
    /**
     * Null: mapBindings has no included layouts to bind here.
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
        sViewsWithIds = new SparseIntArray();
        // R.id.btn_cancel takes slot 1 and arrives as the first view argument. Slot 0 is the root.
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.btn_cancel, 1);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.btn_confirm, 2);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.iv_agree, 3);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.layout_agree, 4);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.layout_content, 5);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.tv_from_amount, 6);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.tv_from_estimated, 7);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.tv_insufficient, 8);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.tv_tips, 9);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.tv_to_amount, 10);
        DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds.put(R.id.tv_to_estimated, 11);
    }

    public DialogConfirmCurrencyExchangeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twelve is the highest slot, 11, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, DialogConfirmCurrencyExchangeBindingImpl.sIncludes, DialogConfirmCurrencyExchangeBindingImpl.sViewsWithIds));
    }

    private DialogConfirmCurrencyExchangeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The layouts at slots 4 and 5 are passed as plain View, so their concrete type in the
        // layout does not matter here.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (ImageView)bindings[3], (View)bindings[4], (View)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil find this binding from the root view later.
        this.setRootTag(root);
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
        // Any nonzero flag, -1 or 1, counts as pending. Only executeBindings sets it back to 0.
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
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The local field count is 0, so no observed fields exist whose changes could arrive.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
