/*
 * Builds the ongoing dividends binding from the inflated layout, with no variables and no
 * expressions. The public constructor asks mapBindings for an array of the layout's views. The
 * private constructor casts slots 1 to 5 into the superclass fields, keeps slot 0 as the root
 * FrameLayout, and marks the binding dirty. After that, invalidateAll sets the dirty flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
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
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for wealth_fragment_ongoing_dividends with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthFragmentOngoingDividendsBindingImpl extends WealthFragmentOngoingDividendsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while bindings are pending. It is accessed only under this object's lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WealthFragmentOngoingDividendsBindingImpl.sViewsWithIds.put(R.id.empty_view, 1);
        WealthFragmentOngoingDividendsBindingImpl.sViewsWithIds.put(R.id.group_header, 2);
        WealthFragmentOngoingDividendsBindingImpl.sViewsWithIds.put(R.id.recycler_view, 3);
        WealthFragmentOngoingDividendsBindingImpl.sViewsWithIds.put(R.id.refresh_layout, 4);
        // The five ids take slots 1 to 5. With slot 0 for the root, mapBindings gets a length of
        // 6.
        WealthFragmentOngoingDividendsBindingImpl.sViewsWithIds.put(R.id.second_header, 5);
    }

    public WealthFragmentOngoingDividendsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, WealthFragmentOngoingDividendsBindingImpl.sIncludes, WealthFragmentOngoingDividendsBindingImpl.sViewsWithIds));
    }

    private WealthFragmentOngoingDividendsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view class in the layout. For example, slot 1 has to be a
        // DataEmptyView2, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (com.melritec.android.libui.widget.DataEmptyView2)bindings[1], (View)bindings[2], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[4], (TextView)bindings[5]);
        // All bits are set until invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Ties this binding to the root view through its tag, so the binding can be looked up from
        // the root.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are bound, so executing only marks the binding clean.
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
        // Any nonzero flag counts as pending.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which returns the flag to 0.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered (the count is 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout has no variables, so every id is refused.
        return false;
    }
}
