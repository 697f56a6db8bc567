/*
 * Concrete binding for the fund watchlist item. The only mapped view is the root
 * FundFollowItemView, which it hands to the superclass field, and the dirty-flag methods only set
 * and clear a single flag because the layout has no variables.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.ui.widget.FundFollowItemView;

public class ItemFundWatchlistBindingImpl extends ItemFundWatchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed because the only bound view is the root.
        sViewsWithIds = null;
    }

    public ItemFundWatchlistBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // The count 1 gives a one-slot array holding just the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFundWatchlistBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Slot 0 is the root and is cast to FundFollowItemView, so the layout's root must be that
        // class.
        super(bindingComponent, root, 0
                , (FundFollowItemView) bindings[0]
        );
        // Clears the root's tag before setRootTag records this binding on it.
        this.fundFollowItemView.setTag(null);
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
        // Accepts every id without storing anything, since no variable is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; the flag is reset so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
