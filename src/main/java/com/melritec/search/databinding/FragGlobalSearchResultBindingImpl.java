/*
 * Builds the result page binding from an inflated root: mapBindings finds the tab indicator and
 * pager by id, slot 0 holds the root, and the three views go to the parent's fields. After that
 * only the dirty flag changes. invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melritec.search.R;
import com.melritec.android.libui.tab.TabPageIndicator;

/**
 * Binding for frag_global_search_result (root, tab indicator, pager) with no variables; it only fills view fields and tracks a dirty flag.
 */
public class FragGlobalSearchResultBindingImpl extends FragGlobalSearchResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 and 2 of the bindings array; slot 0 is the root, hence the 3 passed to
        // mapBindings.
        FragGlobalSearchResultBindingImpl.sViewsWithIds.put(R.id.tab_page_indicator, 1);
        FragGlobalSearchResultBindingImpl.sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragGlobalSearchResultBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, FragGlobalSearchResultBindingImpl.sIncludes, FragGlobalSearchResultBindingImpl.sViewsWithIds));
    }

    private FragGlobalSearchResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TabPageIndicator)bindings[1], (ViewPager)bindings[2]);
        // invalidateAll below overwrites this with 1; either value counts as pending.
        this.mDirtyFlags = -1L;
        // Clears the root's plain tag; setRootTag then keeps this binding on the root under its
        // own key.
        this.rootLayout.setTag((Object)null);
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
        // Every variable id is refused with false, and nothing is stored.
        return false;
    }
}
