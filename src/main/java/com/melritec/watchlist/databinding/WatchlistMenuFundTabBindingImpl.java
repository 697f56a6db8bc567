/*
 * Creates the concrete binding for the fund-tab watchlist menu layout, filling nine handle fields
 * from a ten-slot map of the inflated tree. The root FrameLayout is kept privately, its layout tag
 * is cleared and this binding is stored on it. The binding is then marked dirty. There are no
 * variables or observed fields, so each rebind only resets the dirty flag.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.legacy.widget.Space;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for watchlist_menu_fund_tab with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WatchlistMenuFundTabBindingImpl extends WatchlistMenuFundTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the superclass constructor argument order, and slot 0 is the root.
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.iv_watchlist_change_type, 1);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.market_change_direction, 2);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.market_follow_revoke, 3);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.market_follow_setting, 4);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.market_follow_sort_last_price, 5);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.market_follow_sort_rate, 6);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.scroll_container, 7);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.space, 8);
        WatchlistMenuFundTabBindingImpl.sViewsWithIds.put(R.id.tv_symbol_title, 9);
    }

    public WatchlistMenuFundTabBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots: the root plus nine id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, WatchlistMenuFundTabBindingImpl.sIncludes, WatchlistMenuFundTabBindingImpl.sViewsWithIds));
    }

    private WatchlistMenuFundTabBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view type in the inflated layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (ImageView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (NestedScrollView)bindings[7], (Space)bindings[8], (TextView)bindings[9]);
        // All bits are set, then reduced to bit 1 by the invalidateAll call that ends the
        // constructor.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is no bound expression to write to any view.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit remains, such as the 1 from invalidateAll.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // With a field count of 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
