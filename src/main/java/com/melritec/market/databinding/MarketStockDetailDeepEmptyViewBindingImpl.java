/*
 * Connects the empty-state layout, which has more than one top-level view, to its three views.
 * With no includes and no id table, mapBindings fills a three-slot array by tags only, giving the
 * icon slot 0, the message text slot 1 and the button slot 2. No variables or observed fields
 * exist, so rebinding only sets and clears the dirty flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketStockDetailDeepEmptyViewBindingImpl extends MarketStockDetailDeepEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public MarketStockDetailDeepEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, one per tagged view; the array of roots is walked because the layout has
        // several top-level views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includedLayouts, viewsWithIds));
    }
    private MarketStockDetailDeepEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and the slots are cast in the superclass order
        // button, icon, message, that is 2, 0, 1.
        super(bindingComponent, roots[0], 0
            , (global.longbridge.libpierui.button.RoundButton) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.messageText.setTag(null);
        // Each root gets this binding as its tag, so lookups from any root succeed.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any nonzero value means hasPendingBindings returns
                // true.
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
            // No variables exist, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
