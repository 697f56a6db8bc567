/*
 * Concrete binding behind ItemScrollerFundlistBinding: the public constructor has the library walk
 * the inflated tree into a six-slot array, and the private one casts each slot into the base
 * class's view fields. The layout has no variables or observables, so the dirty-flag methods only
 * record whether a pass was requested, and executeBindings writes nothing to any view.
 * Construction ends with invalidateAll, which schedules one pass that clears the flag.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for item_scroller_fundlist with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemScrollerFundlistBindingImpl extends ItemScrollerFundlistBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a binding pass is pending; every read and write of it holds the instance lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Values are indexes into the array mapBindings returns; slot 0 is the root, so the ids
        // take 1 to 5.
        sViewsWithIds = new SparseIntArray();
        ItemScrollerFundlistBindingImpl.sViewsWithIds.put(R.id.column_container, 1);
        ItemScrollerFundlistBindingImpl.sViewsWithIds.put(R.id.group_container, 2);
        ItemScrollerFundlistBindingImpl.sViewsWithIds.put(R.id.last_date, 3);
        ItemScrollerFundlistBindingImpl.sViewsWithIds.put(R.id.scroll_change, 4);
        ItemScrollerFundlistBindingImpl.sViewsWithIds.put(R.id.scroll_price, 5);
    }

    public ItemScrollerFundlistBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 6 is the root plus the five ids mapped above, and it must stay one above the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, ItemScrollerFundlistBindingImpl.sIncludes, ItemScrollerFundlistBindingImpl.sViewsWithIds));
    }

    /** The mapper binds this layout as a merge layout (its roots as an array); here it has one root. */
    public ItemScrollerFundlistBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        this(bindingComponent, roots[0]);
    }

    private ItemScrollerFundlistBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow slot order: R.id.last_date is 3, so bindings[3] must be an
        // AppCompatTextView or construction throws ClassCastException. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayoutCompat)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5]);
        // -1L sets every bit before invalidateAll reduces it to 1L; the next line clears the tag
        // on the root view, which the mapping step reads.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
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
