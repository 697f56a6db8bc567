/*
 * Creates the concrete binding for the fund horizontal-scroller layout, filling the four handle
 * fields from the mapped view tree. Both public constructors end in the private one. It keeps the
 * root, stores this binding on it and marks everything dirty. Each later rebind only clears the
 * dirty flag, since there are no variables or observed fields.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for market_view_watchlist_fund_hori with no variables; it only fills view fields and tracks a dirty flag.
 */
public class MarketViewWatchlistFundHoriBindingImpl extends MarketViewWatchlistFundHoriBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 4 follow the order of the superclass constructor arguments, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        MarketViewWatchlistFundHoriBindingImpl.sViewsWithIds.put(R.id.scroller_fund_list_item, 1);
        MarketViewWatchlistFundHoriBindingImpl.sViewsWithIds.put(R.id.tv_currency, 2);
        MarketViewWatchlistFundHoriBindingImpl.sViewsWithIds.put(R.id.tv_primary, 3);
        MarketViewWatchlistFundHoriBindingImpl.sViewsWithIds.put(R.id.tv_secondary, 4);
    }

    public MarketViewWatchlistFundHoriBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, MarketViewWatchlistFundHoriBindingImpl.sIncludes, MarketViewWatchlistFundHoriBindingImpl.sViewsWithIds));
    }

    /** The mapper binds this layout as a merge layout (its roots as an array); here it has one root. */
    public MarketViewWatchlistFundHoriBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        // An empty roots array throws ArrayIndexOutOfBoundsException here.
        this(bindingComponent, roots[0]);
    }

    private MarketViewWatchlistFundHoriBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (com.melritec.watchlist.ui.widget.HoriScrollerFundListItem)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        // Starts with every bit set. The invalidateAll call that ends the constructor narrows it
        // to bit 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view so the library can look it up from that view later.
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
            // Bit 1 is the only flag this binding uses, and executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered (field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
