/*
 * Creates the concrete binding for the all-tab horizontal watchlist menu layout, filling eleven
 * handle fields from a twelve-slot map of the inflated tree. The constructor keeps the root
 * ConstraintLayout privately, clears its layout tag, stores this binding on it and marks the
 * binding dirty. With no variables or observed fields, each rebind only resets the dirty flag.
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
 * Binding for watchlist_menu_all_tab_hori with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WatchlistMenuAllTabHoriBindingImpl extends WatchlistMenuAllTabHoriBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 line up, in order, with the superclass constructor arguments, and slot 0
        // is the root.
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.market_change_direction, 1);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.market_follow_minutes_edit, 2);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.market_follow_revoke, 3);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.market_follow_wealth_visible, 4);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.scroll_container, 5);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.scroll_space1, 6);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.scroll_space2, 7);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.setting_line, 8);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.tv_group_name, 9);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.tv_group_name_count, 10);
        WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds.put(R.id.tv_symbol_title, 11);
    }

    public WatchlistMenuAllTabHoriBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twelve slots: the root plus eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, WatchlistMenuAllTabHoriBindingImpl.sIncludes, WatchlistMenuAllTabHoriBindingImpl.sViewsWithIds));
    }

    private WatchlistMenuAllTabHoriBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view type in the inflated layout, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (ImageView)bindings[4], (SyncHorizontalScrollView)bindings[5], (Space)bindings[6], (Space)bindings[7], (View)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11]);
        // All bits are set here, then narrowed to bit 1 by the invalidateAll call that ends the
        // constructor.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first binding pass. Until it runs, hasPendingBindings returns true.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written because no expression is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, such as the 1 set by invalidateAll, counts as pending.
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
        // No fields are observed (count 0), so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // There are no variables, so every id is rejected with false.
        return false;
    }
}
