/*
 * Concrete binding for item_star_rank that maps five views into the base class and binds no data.
 * It has no variables and no observed fields, and its executeBindings pass only clears the dirty
 * flag. The constructor resolves the views through mapBindings, clears the root's tag, registers
 * itself on the root and marks itself dirty so that one pass gets scheduled.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class ItemStarRankBindingImpl extends ItemStarRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 are filled by id for the stock code, change, supply number and classify
        // list; slot 0 is the RelativeLayout root, which is passed up as rootLayout.
        sViewsWithIds.put(R.id.tv_stock_code, 1);
        sViewsWithIds.put(R.id.tv_up_down, 2);
        sViewsWithIds.put(R.id.supply_num, 3);
        sViewsWithIds.put(R.id.rv_classify, 4);
    }

    public ItemStarRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot per mapped view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStarRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.melritec.android.libui.recyclerview.MaxHeightRecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.melritec.common.uiLib.CommonChgTextView) bindings[2]
        );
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
        boolean variableSet = true;
        // Returns true for any id even though no variable is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
