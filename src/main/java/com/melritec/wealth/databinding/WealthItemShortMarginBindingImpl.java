/*
 * Concrete binding for the short-margin item, with no variables. The constructor looks up seven
 * views by id, passes them to the base class and keeps the root FrameLayout; the other methods
 * only manage a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for wealth_item_short_margin with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthItemShortMarginBindingImpl extends WealthItemShortMarginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Table from view id to array slot for mapBindings. The slot numbers 1 to 7 are the indices
     * the private constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending, and executeBindings is the only place that resets it to
     * 0.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WealthItemShortMarginBindingImpl.sViewsWithIds.put(R.id.group_options, 1);
        WealthItemShortMarginBindingImpl.sViewsWithIds.put(R.id.tv_code, 2);
        WealthItemShortMarginBindingImpl.sViewsWithIds.put(R.id.tv_dynamic_tip, 3);
        WealthItemShortMarginBindingImpl.sViewsWithIds.put(R.id.tv_name, 4);
        WealthItemShortMarginBindingImpl.sViewsWithIds.put(R.id.tv_option_str, 5);
        WealthItemShortMarginBindingImpl.sViewsWithIds.put(R.id.tv_short_collateral, 6);
        WealthItemShortMarginBindingImpl.sViewsWithIds.put(R.id.tv_short_mv, 7);
    }

    public WealthItemShortMarginBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: bindings[0] holds the root and slots 1 to 7 hold the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, WealthItemShortMarginBindingImpl.sIncludes, WealthItemShortMarginBindingImpl.sViewsWithIds));
    }

    private WealthItemShortMarginBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
        // Set to all ones before invalidateAll narrows it to 1. Both values are nonzero, so the
        // binding reports pending work from construction on.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // The cast of bindings[0] requires the layout's root to be a FrameLayout. setRootTag then
        // records this binding on root.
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
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
