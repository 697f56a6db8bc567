/*
 * Implements MarketViewWatchlistStockBinding for a layout that inflates to an array of root views.
 * The public constructor runs mapBindings over those roots to fill one Object array. Slots 0 to 8
 * are the tagged views whose tags are cleared afterwards, and slots 9 to 14 come from the ids in
 * sViewsWithIds. The private constructor then casts each slot to its field. With no variables and
 * no observable fields, the flag methods only record whether a bind pass is pending, and
 * executeBindings just clears that flag.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

public class MarketViewWatchlistStockBindingImpl extends MarketViewWatchlistStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an id to a slot for views found by id rather than by tag; for example, icons_view is
     * stored at bindings[14] and becomes iconsView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_tv_market_item_name, 9);
        sViewsWithIds.put(R.id.icons_view_top, 10);
        sViewsWithIds.put(R.id.market_iv_market_item_type, 11);
        sViewsWithIds.put(R.id.market_iv_market_lite_type, 12);
        sViewsWithIds.put(R.id.market_tv_market_item_counter_id, 13);
        sViewsWithIds.put(R.id.icons_view, 14);
    }

    /**
     * Because -1L has every bit set, hasPendingBindings is true from construction until the first
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1L;

    public MarketViewWatchlistStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 is the array length, one more than the highest slot 14, so every index read in the
        // private constructor is in range.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private MarketViewWatchlistStockBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are assigned by tag and id, not by field order; for example, barrierBottom takes
        // bindings[6] and itemName takes bindings[9].
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.melritec.watchlist.ui.widget.StockItemIconView) bindings[14]
            , (com.melritec.watchlist.ui.widget.StockItemIconView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.legacy.widget.Space) bindings[5]
            , (com.melritec.watchlist.ui.widget.ScrollerWatchListItemNew) bindings[3]
            );
        // Clears the binding tags that mapBindings read from these nine views (slots 0 to 8).
        this.barrierTop.setTag(null);
        this.barrierBottom.setTag(null);
        this.divider.setTag(null);
        this.frameContainer.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.barrierEnd.setTag(null);
        this.spacer.setTag(null);
        this.scrollerLayout.setTag(null);
        // Puts this binding on each root view, so a later bind on those views finds this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings, which read and reset
        // the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L and the 0x1L set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields, the id and value are not used and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so resetting the flags is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
