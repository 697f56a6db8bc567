/*
 * Locates the shareholder header's four views in one scan and passes three of them to the
 * superclass, keeping the ConstraintLayout root in a private field. mapBindings fills a four-slot
 * array, the root's scan tag is cleared and invalidateAll schedules a first pass. No variables or
 * observed fields exist, so that pass only resets the dirty flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketStockDetailShareholderHeaderViewBindingImpl extends MarketStockDetailShareholderHeaderViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * Begins fully set, so the binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
@NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.group_indicator_scroll, 2);
        // Slots follow the id order: tv_name 1, group_indicator_scroll 2, group_indicator 3, and
        // slot 0 holds the tagged root.
        viewsWithIds.put(R.id.group_indicator, 3);
    }
    public MarketStockDetailShareholderHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds)
                );
    }
    private MarketStockDetailShareholderHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 3 becomes groupIndicator and slot 1
        // becomes tvName.
        super(bindingComponent, root, 0
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[3]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been located.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit and then asks for a rebind, which will run executeBindings.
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
        // Returns true for any id and ignores the value, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
