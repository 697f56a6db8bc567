/*
 * Implements the indicator item binding. mapBindings fills a 3-slot array: slot 0 is the root, and
 * slots 1 and 2 are the name text and lock icon found by id. The constructor unpacks these slots
 * and marks the binding dirty. The binding has no expressions of its own, so its dirty-flag
 * methods only track whether a rebind is pending.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketDialogSimpleStockPickAddIndicatorItemBindingImpl
        extends MarketDialogSimpleStockPickAddIndicatorItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so the binding counts as pending until executeBindings clears it. It
     * is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // Included layouts
        sIncludes = null;
        // Views with IDs
        sViewsWithIds = new SparseIntArray();
        // tv_name goes to slot 1 and iv_lock to slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_lock, 2);
    }

    public MarketDialogSimpleStockPickAddIndicatorItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A count of 3 covers slots 0 to 2, and with no includes, sIncludes is null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                        sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no expressions are bound in this layout.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and then schedules a later executeBindings pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }

    private MarketDialogSimpleStockPickAddIndicatorItemBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 2 the lock icon, and slot 1 the name text.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Removes the root's mapping tag now that the view is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces an initial executeBindings pass.
        invalidateAll();
    }

}
