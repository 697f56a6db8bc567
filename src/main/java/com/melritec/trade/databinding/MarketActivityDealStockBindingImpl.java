/*
 * Concrete binding for market_activity_deal_stock. It declares no variables and observes no
 * fields, so its binding cycle only sets and clears a dirty flag. The constructor maps the root
 * view, marks everything dirty and requests a rebind. After executeBindings clears the flags,
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketActivityDealStockBindingImpl extends MarketActivityDealStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public MarketActivityDealStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and slot 0 receives the root FrameLayout. No included
        // layouts or extra id lookups are configured.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MarketActivityDealStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
        );
        // -1L sets every bit until invalidateAll narrows the flags to the single bit this binding
        // uses.
        this.mDirtyFlags = -1L;
        // Clears the FrameLayout's tag first, then setRootTag ties the root to this binding.
        this.frameLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because there are no variables to track separately.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing. No variable feeds any expression here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions to evaluate.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
