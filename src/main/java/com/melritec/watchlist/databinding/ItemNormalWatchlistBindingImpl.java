/*
 * Finds the thirteen id-bearing views of item_normal_watchlist once, at construction, and passes
 * them in table order to the base binding's fields. The static table assigns each id a slot from 1
 * to 13 in the array filled by mapBindings, and slot 0 holds the FrameLayout root. After
 * construction only a dirty flag remains. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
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
 * Binding for item_normal_watchlist with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemNormalWatchlistBindingImpl extends ItemNormalWatchlistBinding {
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
        // The slot numbers set the constructor's indices: adr_divider is bindings[1] and becomes
        // adrDivider, and tv_last_done is bindings[13] and becomes tvLastDone.
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.adr_divider, 1);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.extended_hours_divider, 2);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.group_adr, 3);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.group_extended_hours, 4);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.group_market_tv_market_item_rate, 5);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.market_tv_market_item_rate, 6);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_adr_label, 7);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_adr_price, 8);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_adr_rate, 9);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_extended_hours_price, 10);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_extended_hours_rate, 11);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_extended_hours_status, 12);
        ItemNormalWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_last_done, 13);
    }

    public ItemNormalWatchlistBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is the root slot plus the thirteen table entries; this count has to grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, ItemNormalWatchlistBindingImpl.sIncludes, ItemNormalWatchlistBindingImpl.sViewsWithIds));
    }

    /** The mapper binds this layout as a merge layout (its roots as an array); here it has one root. */
    public ItemNormalWatchlistBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        this(bindingComponent, roots[0]);
    }

    private ItemNormalWatchlistBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the slot order of the table; a view whose class in the layout differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (View)bindings[1], (View)bindings[2], (View)bindings[3], (View)bindings[4], (LinearLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13]);
        // All bits set at first; invalidateAll just below narrows the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // The root is tagged with this binding so it can be retrieved from the view later.
        this.setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings is true
        // until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flag to 0.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers of the flag before testing it for zero.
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
        // The local field count is 0, so no observed field exists and nothing is rebound on a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variable ids exist for this layout, so each call reports the variable as not set.
        return false;
    }
}
