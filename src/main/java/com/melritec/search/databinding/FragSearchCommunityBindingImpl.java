/*
 * Ties the frag_search_community layout to its refresh layout and community list, and keeps the
 * one dirty flag that hasPendingBindings reports to the data binding runtime. The public
 * constructor has mapBindings collect the inflated views into a three-slot array. The private
 * constructor then passes slots 1 and 2 up to the parent fields. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it; there are no variables, so no step writes to
 * a view.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.search.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for frag_search_community with no variables; it only fills view fields and tracks a dirty flag.
 */
public class FragSearchCommunityBindingImpl extends FragSearchCommunityBinding {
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
        // Slot 0 of the mapBindings array belongs to the root, so these ids take slots 1 and 2.
        FragSearchCommunityBindingImpl.sViewsWithIds.put(R.id.refresh_layout, 1);
        FragSearchCommunityBindingImpl.sViewsWithIds.put(R.id.rv_community, 2);
    }

    public FragSearchCommunityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, FragSearchCommunityBindingImpl.sIncludes, FragSearchCommunityBindingImpl.sViewsWithIds));
    }

    private FragSearchCommunityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout)bindings[1], (RecyclerView)bindings[2]);
        // invalidateAll below overwrites this with 1 before the constructor returns, so a new
        // binding reports pending work until its first executeBindings.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Attaches this binding to the root view so the library can look it up from that view
        // later.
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
            // Set under the instance lock so it can't interleave with executeBindings clearing it;
            // requestRebind then schedules that pass.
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
