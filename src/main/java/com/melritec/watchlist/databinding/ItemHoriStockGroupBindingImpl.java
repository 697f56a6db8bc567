/*
 * Finds the scroll item view and the FrameLayout of item_hori_stock_group once, at construction,
 * through the id table, and passes them to the base fields. The binding then holds only a dirty
 * flag guarded by the object lock. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, while the layout has no variables or
 * observed fields.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melritec.watchlist.ui.widget.StockWatchListItemView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Binding for item_hori_stock_group with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ItemHoriStockGroupBindingImpl extends ItemHoriStockGroupBinding {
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
        // scroll_item_layout goes to slot 1 and fl_item_hori to slot 2, the indices the private
        // constructor reads back.
        ItemHoriStockGroupBindingImpl.sViewsWithIds.put(R.id.scroll_item_layout, 1);
        ItemHoriStockGroupBindingImpl.sViewsWithIds.put(R.id.fl_item_hori, 2);
    }

    public ItemHoriStockGroupBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 3 covers the root at slot 0 and the two table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemHoriStockGroupBindingImpl.sIncludes, ItemHoriStockGroupBindingImpl.sViewsWithIds));
    }

    private ItemHoriStockGroupBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 becomes scrollItemLayout and slot 2 becomes flItemHori; a view of the wrong class
        // fails the cast here.
        super(bindingComponent, root, 0, (StockWatchListItemView)bindings[1], (FrameLayout)bindings[2]);
        // Starts with every bit set until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Associates this binding with the root view so a later lookup returns it rather than
        // building another.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so executing only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has set the flag to 0.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as unknown, as the layout declares none.
        return false;
    }
}
