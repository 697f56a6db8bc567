/*
 * Concrete binding for item_watchlist_type: the library maps the tree into four slots and the
 * private constructor casts slots 1 to 3 into the base fields. With no variables or observables, a
 * dirty flag is the whole binding state, set to 1L by invalidateAll and cleared to 0L by
 * executeBindings.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for item_watchlist_type with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemWatchlistTypeBindingImpl extends ItemWatchlistTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // The root takes slot 0, so the three ids take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        ItemWatchlistTypeBindingImpl.sViewsWithIds.put(R.id.iv_selected, 1);
        ItemWatchlistTypeBindingImpl.sViewsWithIds.put(R.id.iv_type_icon, 2);
        ItemWatchlistTypeBindingImpl.sViewsWithIds.put(R.id.tv_type_name, 3);
    }

    public ItemWatchlistTypeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ItemWatchlistTypeBindingImpl.sIncludes, ItemWatchlistTypeBindingImpl.sViewsWithIds));
    }

    private ItemWatchlistTypeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[1] and bindings[2] must be ImageViews and bindings[3] a TextView, otherwise
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
        // Starts with all bits set; invalidateAll below leaves 1L.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing to write into views, so only the flag is cleared.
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
        // The flag is set under the lock, then requestRebind schedules executeBindings rather than
        // running it inline.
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
