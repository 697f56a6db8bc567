/*
 * Finds the rate container, rate text and last-done text of item_normal_watchlist_options once,
 * through a static id-to-slot table, and passes them to the base fields. Slot 0 of the array from
 * mapBindings is the FrameLayout root. Afterwards the binding only tracks a dirty flag under its
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for item_normal_watchlist_options with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemNormalWatchlistOptionsBindingImpl extends ItemNormalWatchlistOptionsBinding {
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
        // group_market_tv_market_item_rate maps to bindings[1], market_tv_market_item_rate to
        // bindings[2] and tv_lastdone to bindings[3].
        ItemNormalWatchlistOptionsBindingImpl.sViewsWithIds.put(R.id.group_market_tv_market_item_rate, 1);
        ItemNormalWatchlistOptionsBindingImpl.sViewsWithIds.put(R.id.market_tv_market_item_rate, 2);
        ItemNormalWatchlistOptionsBindingImpl.sViewsWithIds.put(R.id.tv_lastdone, 3);
    }

    public ItemNormalWatchlistOptionsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the root slot plus three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ItemNormalWatchlistOptionsBindingImpl.sIncludes, ItemNormalWatchlistOptionsBindingImpl.sViewsWithIds));
    }

    /** The mapper binds this layout as a merge layout (its roots as an array); here it has one root. */
    public ItemNormalWatchlistOptionsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        this(bindingComponent, roots[0]);
    }

    private ItemNormalWatchlistOptionsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 to 3 are cast in table order; a view of another class in the layout makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        // Every bit is set until invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root so a lookup from that view returns this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only records that no work is pending.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means clean; any other value, such as the 1 set at construction, counts as
            // pending.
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
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout has no variables, so every id is rejected and the value ignored.
        return false;
    }
}
