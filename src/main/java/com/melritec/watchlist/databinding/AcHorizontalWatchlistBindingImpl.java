/*
 * Concrete binding for the horizontal watchlist layout. The constructor collects the layout's
 * id-bearing views into an index-addressed array and passes them to the superclass fields. The
 * layout has no variables or expressions, so invalidateAll, requestRebind and executeBindings only
 * set and clear one flag and never touch a view.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.watchlist.R;

public class AcHorizontalWatchlistBindingImpl extends AcHorizontalWatchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are their slots in the array that mapBindings returns; slot
        // 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_data_container, 1);
        sViewsWithIds.put(R.id.tv_group_count, 2);
        sViewsWithIds.put(R.id.rv_stock_group, 3);
    }

    public AcHorizontalWatchlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus the three mapped ids; adding an id to the map needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AcHorizontalWatchlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map, not the parameter order: rvStockGroup comes from slot 3 and
        // tvGroupCount from slot 2, matching rv_stock_group→3 and tv_group_count→2.
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        // The drawer is the root in slot 0; its tag is cleared before setRootTag records this
        // binding on the root view.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; 0x1 marks a single pending rebind, which requestRebind then
            // schedules.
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
        // Returns true for every id without storing anything, because the layout declares no
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing needs evaluating; clearing the flags makes hasPendingBindings report false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
