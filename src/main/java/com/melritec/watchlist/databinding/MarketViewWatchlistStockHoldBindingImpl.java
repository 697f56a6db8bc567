/*
 * Implements MarketViewWatchlistStockHoldBinding for a layout that inflates to an array of roots.
 * mapBindings collects the views into an 8-slot array. Slots 0 to 2 are the tagged layouts whose
 * tags are cleared afterwards, and slots 3 to 7 come from the ids in sViewsWithIds. With no
 * variables, the flag methods only record a pending first pass, which executeBindings clears.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

public class MarketViewWatchlistStockHoldBindingImpl extends MarketViewWatchlistStockHoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot; for example, tv_title goes to slot 6, which the private
        // constructor passes as title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.tv_number_of_shares_held, 4);
        sViewsWithIds.put(R.id.tv_holding_cost, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_profit_and_loss_of_the_day, 7);
    }

    /**
     * Starting at -1L keeps hasPendingBindings true until the first executeBindings sets the flags
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public MarketViewWatchlistStockHoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 slots cover indices 0 to 7, the highest being 7 for tv_profit_and_loss_of_the_day.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private MarketViewWatchlistStockHoldBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Field order differs from slot order; for example, rootLayout takes bindings[0] and
        // holdingCost takes bindings[5].
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags mapBindings used for the three tagged layouts; setRootTag then
        // puts this binding on each root for later bind calls.
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1L under the lock keeps the flag nonzero, so the pass requested next
                // is still reported as pending.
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
        // No variables exist, so every id and value is ignored and true is returned.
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
            // The pass does no view work and only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
