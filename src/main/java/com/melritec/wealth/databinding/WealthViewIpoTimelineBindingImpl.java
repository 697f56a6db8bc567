/*
 * Concrete binding for the IPO timeline layout. Its constructor maps the root and the three status
 * views into an array and passes the status views to the base fields. Since the layout has no
 * variables, its dirty flag is the only state. Construction and invalidateAll set the flag to 1
 * and request a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for wealth_view_ipo_timeline with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthViewIpoTimelineBindingImpl extends WealthViewIpoTimelineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Once the constructor finishes, this is only ever 1 or 0.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WealthViewIpoTimelineBindingImpl.sViewsWithIds.put(R.id.status1, 1);
        WealthViewIpoTimelineBindingImpl.sViewsWithIds.put(R.id.status2, 2);
        WealthViewIpoTimelineBindingImpl.sViewsWithIds.put(R.id.status3, 3);
    }

    public WealthViewIpoTimelineBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root at 0 and status1 to status3 at 1 to 3, as set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, WealthViewIpoTimelineBindingImpl.sIncludes, WealthViewIpoTimelineBindingImpl.sViewsWithIds));
    }

    private WealthViewIpoTimelineBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (com.melritec.wealth.mvp.widget.WealthIPOStatusView)bindings[1], (com.melritec.wealth.mvp.widget.WealthIPOStatusView)bindings[2], (com.melritec.wealth.mvp.widget.WealthIPOStatusView)bindings[3]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll, so
        // hasPendingBindings sees either whole value.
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
        // Returns false because the binding observes no fields, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
