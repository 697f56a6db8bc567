/*
 * Builds the concrete filter item binding. The static table assigns the five ids to slots 1 to 5,
 * mapBindings fills a six-slot array with the root at slot 0, and the private constructor casts
 * each slot into the parent's typed fields, keeping the root as a FrameLayout. The only mutable
 * state is the dirty-flag long, read and written under synchronized(this): it is 1 after
 * construction and 0 after executeBindings. There are no variables or observable fields, so
 * setVariable and onFieldChange always return false.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for item_filter_view with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemFilterViewBindingImpl extends ItemFilterViewBinding {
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
        // Example: R.id.tv_index is slot 4, which the constructor casts to TextView for tvIndex;
        // reorder here and in the constructor together.
        ItemFilterViewBindingImpl.sViewsWithIds.put(R.id.iv_filter_tag, 1);
        ItemFilterViewBindingImpl.sViewsWithIds.put(R.id.rl_filter, 2);
        ItemFilterViewBindingImpl.sViewsWithIds.put(R.id.tv_filter_tag, 3);
        ItemFilterViewBindingImpl.sViewsWithIds.put(R.id.tv_index, 4);
        ItemFilterViewBindingImpl.sViewsWithIds.put(R.id.tv_time, 5);
    }

    public ItemFilterViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, ItemFilterViewBindingImpl.sIncludes, ItemFilterViewBindingImpl.sViewsWithIds));
    }

    private ItemFilterViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed; a view whose class differs from its
        // cast throws ClassCastException during construction.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (RelativeLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5]);
        // All bits are set, then replaced with 1 by the invalidateAll call below.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * There are no expressions, so clearing the flag is all a binding pass does.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the lock so the 64-bit flag is not seen mid-write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the pending flag and asks the base class to schedule executeBindings; the flag stays 1
     * until that pass runs.
     */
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

    /**
     * Refuses every variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
