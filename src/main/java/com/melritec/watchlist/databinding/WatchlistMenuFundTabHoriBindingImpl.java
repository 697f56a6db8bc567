/*
 * Binds the landscape fund tab menu layout: the public constructor has mapBindings gather the root
 * and seven views with ids into an eight-slot array, and the private one passes slots 1 to 7 to
 * the base class's view fields. The binding has no variables or observed fields, so mDirtyFlags is
 * its only state. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.legacy.widget.Space;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for watchlist_menu_fund_tab_hori with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WatchlistMenuFundTabHoriBindingImpl extends WatchlistMenuFundTabHoriBinding {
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
        // Each number is the view's slot in the array that mapBindings fills, and the private
        // constructor's casts depend on it: scroll_container at 3 becomes the
        // SyncHorizontalScrollView cast from bindings[3].
        WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds.put(R.id.market_change_direction, 1);
        WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds.put(R.id.market_follow_revoke, 2);
        WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds.put(R.id.scroll_container, 3);
        WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds.put(R.id.space, 4);
        WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds.put(R.id.tv_group_name, 5);
        WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds.put(R.id.tv_group_name_count, 6);
        WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds.put(R.id.tv_symbol_title, 7);
    }

    public WatchlistMenuFundTabHoriBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the slot count: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, WatchlistMenuFundTabHoriBindingImpl.sIncludes, WatchlistMenuFundTabHoriBindingImpl.sViewsWithIds));
    }

    private WatchlistMenuFundTabHoriBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (SyncHorizontalScrollView)bindings[3], (Space)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
        // Every bit starts set; invalidateAll below then sets the flag to 1, so a rebind is still
        // pending after construction.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a run only clears the flag, and hasPendingBindings
            // stays false until the next invalidateAll.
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
