/*
 * Concrete binding for item_stock_watchlist: the library maps the inflated tree into fifteen
 * slots, and the private constructor casts slots 1 to 14 into the base class's fields while
 * keeping slot 0 as the root FrameLayout. No variables or observed fields exist, so the binding
 * state is just a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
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
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.watchlist.R;
import com.melritec.watchlist.ui.widget.StockWatchListItemView;

/**
 * Binding for item_stock_watchlist with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemStockWatchlistBindingImpl extends ItemStockWatchlistBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Fourteen ids take slots 1 to 14 after the root's slot 0, in the same order as the base
        // constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.group, 1);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.industry_event_dot, 2);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.industry_event_layout, 3);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.industry_group_bottom, 4);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.industry_group_view, 5);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.industry_header, 6);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.item_container, 7);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.item_content, 8);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.rv_follows, 9);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.bg_view, 10);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_industry_change, 11);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_industry_event, 12);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_industry_market, 13);
        ItemStockWatchlistBindingImpl.sViewsWithIds.put(R.id.tv_industry_name, 14);
    }

    public ItemStockWatchlistBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 15 is the root plus fourteen ids; it must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, ItemStockWatchlistBindingImpl.sIncludes, ItemStockWatchlistBindingImpl.sViewsWithIds));
    }

    private ItemStockWatchlistBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the XML view type: R.id.rv_follows is slot 9, so bindings[9] must
        // be a RecyclerView. Entries cast to View accept any view.
        super(bindingComponent, root, 0, (StockWatchListItemView)bindings[1], (View)bindings[2], (View)bindings[3], (View)bindings[4], (View)bindings[5], (View)bindings[6], (View)bindings[7], (View)bindings[8], (RecyclerView)bindings[9], (View)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14]);
        // -1L then invalidateAll gives 1L; the next line clears the root's tag, which the mapping
        // step reads.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view so the library can find it again.
        this.setRootTag(root);
        // Requests the first pass; the flag stays 1L until it runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass only resets the flag to 0L.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock because invalidateAll may set it at any time.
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
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
