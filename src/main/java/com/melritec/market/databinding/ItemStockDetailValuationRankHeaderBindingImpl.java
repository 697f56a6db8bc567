/*
 * Implements the valuation-rank header binding. It locates the root and the two header text views
 * through sViewsWithIds and sets up dirty-flag bookkeeping. No expressions are bound, so
 * executeBindings does nothing but clear the mask, and the views keep their layout-defined
 * content. hasPendingBindings is true from construction until the first binding pass runs.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemStockDetailValuationRankHeaderBindingImpl extends ItemStockDetailValuationRankHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns these IDs to slots 1 and 2. Slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.tv_rank_type_header, 1);
        sViewsWithIds.put(R.id.tv_rank_value_header, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemStockDetailValuationRankHeaderBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are allocated: the root and the two header text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStockDetailValuationRankHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the root's lookup tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables. Any variable ID is accepted without effect, and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask. There are no expressions whose values could change.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
