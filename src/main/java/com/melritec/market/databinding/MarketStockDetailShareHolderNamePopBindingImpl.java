/*
 * Turns an inflated share-holder name popup layout into typed view references and tracks whether a
 * rebind is pending with a single flag word. The constructor lets mapBindings scan the root into a
 * three-slot array and passes the slots to the superclass. It then clears the scan tag and calls
 * invalidateAll so a first bind is scheduled. The layout has no variables or observed fields, so
 * executeBindings only resets the flags.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketStockDetailShareHolderNamePopBindingImpl extends MarketStockDetailShareHolderNamePopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Ids map to array slots for mapBindings: tv_name goes to slot 1 and fl_market to slot 2,
        // which leaves slot 0 for the root LinearLayout.
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.fl_market, 2);
    }
    public MarketStockDetailShareHolderNamePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must cover the highest slot used, which is 2 here, or the casts below would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds)
                );
    }
    private MarketStockDetailShareHolderNamePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the binding tag that mapBindings used to find this view.
        this.nameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one bit dirty before requestRebind schedules executeBindings, which clears
                // it again.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Applies no expressions; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
