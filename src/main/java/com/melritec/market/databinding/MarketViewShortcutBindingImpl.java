/*
 * Concrete binding for the shortcut layout, which declares no variables. It maps two slots, the
 * root and the RecyclerView, and hands the RecyclerView to the base constructor. A single dirty
 * bit records whether a rebind is pending; invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketViewShortcutBindingImpl extends MarketViewShortcutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tagged root is slot 0; the views the callers read are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the slot the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Replaced by 0x1 in the constructor's invalidateAll, because the field is initialized before
     * the constructor body runs.
     */
    private long mDirtyFlags = -1L;

    public MarketViewShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the tagged root and 1 holds the RecyclerView found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MarketViewShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fails with a ClassCastException if the view with id recycler_view is not a RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always true, and nothing is stored: the layout has no variables to set.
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
