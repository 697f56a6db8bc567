/*
 * Builds the select binding from an inflated root. mapBindings fills a four-slot array: the root
 * goes in slot 0, and the views whose ids are in sViewsWithIds go in slots 1 to 3. Those three
 * slots become the view fields in the private constructor. The only state is the dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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
 * Binding for wealth_view_select with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthViewSelectBindingImpl extends WealthViewSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-slot numbers that must match the casts in the private constructor; content is slot 1,
     * error 2 and title 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WealthViewSelectBindingImpl.sViewsWithIds.put(R.id.tv_content, 1);
        WealthViewSelectBindingImpl.sViewsWithIds.put(R.id.tv_error, 2);
        WealthViewSelectBindingImpl.sViewsWithIds.put(R.id.tv_title, 3);
    }

    public WealthViewSelectBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, WealthViewSelectBindingImpl.sIncludes, WealthViewSelectBindingImpl.sViewsWithIds));
    }

    private WealthViewSelectBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (global.longbridge.libpierui.button.RoundButton)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        // The flag starts with every bit set until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Tags the root so this binding can be found from it, then schedules the first (empty)
        // rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Has no variables to write; clearing the flag under the lock is the only effect.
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
        // Schedules executeBindings after marking the binding dirty.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Refuses every variable id.
        return false;
    }
}
