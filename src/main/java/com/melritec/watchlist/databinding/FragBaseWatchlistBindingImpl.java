/*
 * Concrete binding for the base watchlist fragment layout. It maps the root and four id-bearing
 * views into an array, hands four of them to the superclass, and keeps the root LinearLayout to
 * itself. With no variables, the dirty-flag cycle only sets and clears one flag.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.watchlist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragBaseWatchlistBindingImpl extends FragBaseWatchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these puts; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.group_menu_container, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_follows, 3);
        sViewsWithIds.put(R.id.tv_slog, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public FragBaseWatchlistBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // The count 5 is one root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragBaseWatchlistBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Each slot is cast to its field type, so a layout view of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
        );
        // Kept private because the base class has no field for the root.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks one pending rebind, which requestRebind schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no variable exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to run; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
