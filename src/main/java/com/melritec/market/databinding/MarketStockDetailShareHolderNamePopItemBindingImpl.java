/*
 * Maps the popup item layout into its root LinearLayout and two TextViews and keeps a dirty flag
 * for the binding framework. mapBindings fills a three-slot array in the constructor, and the
 * slots are passed to the superclass by position. The root's scan tag is then cleared and
 * invalidateAll schedules a first pass. Because the layout has no variables, that pass only resets
 * the flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketStockDetailShareHolderNamePopItemBindingImpl extends MarketStockDetailShareHolderNamePopItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * All bits set at start, so a fresh binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_market, 1);
        // Slot order decides the casts below: tv_market takes slot 1 and is passed as tvMarket,
        // while tv_code takes slot 2 and is passed as tvCode.
        viewsWithIds.put(R.id.tv_code, 2);
    }
    public MarketStockDetailShareHolderNamePopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed because the highest index used is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds)
                );
    }
    private MarketStockDetailShareHolderNamePopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the tagged root, passed as rootLayout; slots 2 and 1 are swapped here to match
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit so hasPendingBindings reports true until the scheduled
                // pass clears it.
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
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Has no expressions to apply, so it only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
