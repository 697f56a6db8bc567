/*
 * Concrete binding for the IPO status layout. Its constructor maps the root and three id-tagged
 * views into an array once and hands the three views to the base fields. Having no variables, it
 * keeps only a dirty flag. Construction and invalidateAll set the flag to 1 and request a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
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
 * Binding for wealth_view_ipo_status with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthViewIpoStatusBindingImpl extends WealthViewIpoStatusBinding {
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
        WealthViewIpoStatusBindingImpl.sViewsWithIds.put(R.id.tv_date, 1);
        WealthViewIpoStatusBindingImpl.sViewsWithIds.put(R.id.tv_desc, 2);
        WealthViewIpoStatusBindingImpl.sViewsWithIds.put(R.id.view_progress, 3);
    }

    public WealthViewIpoStatusBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root FrameLayout at 0, then tv_date, tv_desc and view_progress at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, WealthViewIpoStatusBindingImpl.sIncludes, WealthViewIpoStatusBindingImpl.sViewsWithIds));
    }

    private WealthViewIpoStatusBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 is cast to WealthIPOProgressView, so the view with id view_progress must be that
        // class.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (com.melritec.wealth.mvp.widget.WealthIPOProgressView)bindings[3]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, whose executeBindings only clears the
        // flag.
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

    /**
     * setVariable returns false for any id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
