/*
 * Concrete binding behind ItemScrollerWatchlistNewBinding: the library maps the inflated tree into
 * three slots, root, draw view and chart, and the private constructor casts them into the base
 * fields. There are no variables or observed fields, so a single dirty flag is the whole binding
 * state: invalidateAll sets it to 1L and requests a pass, executeBindings clears it to 0L, and
 * hasPendingBindings reads it.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.watchlist.ui.widget.draw.WatchListDrawItemView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for item_scroller_watchlist_new with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemScrollerWatchlistNewBindingImpl extends ItemScrollerWatchlistNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // The root holds slot 0, so the two ids take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        ItemScrollerWatchlistNewBindingImpl.sViewsWithIds.put(R.id.layer_draw, 1);
        ItemScrollerWatchlistNewBindingImpl.sViewsWithIds.put(R.id.market_chart_market_item, 2);
    }

    public ItemScrollerWatchlistNewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Array size 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemScrollerWatchlistNewBindingImpl.sIncludes, ItemScrollerWatchlistNewBindingImpl.sViewsWithIds));
    }

    /** The mapper binds this layout as a merge layout (its roots as an array); here it has one root. */
    public ItemScrollerWatchlistNewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        // Any roots after the first are ignored.
        this(bindingComponent, roots[0]);
    }

    private ItemScrollerWatchlistNewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[1] must be a WatchListDrawItemView and bindings[2] a MinutesChartView,
        // otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0, (WatchListDrawItemView)bindings[1], (MinutesChartView)bindings[2]);
        // Starts with all bits set; invalidateAll below leaves 1L, and the following line clears
        // the root's tag used by the mapping step.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root so the library can retrieve it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass runs, then false until the next
        // invalidateAll.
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
