/*
 * Constructs the attached-order row binding from an inflated view. mapBindings fills a five-slot
 * array from the id table, and the constructor passes slots 1 to 4 up, keeps the root
 * LinearLayout, registers itself on the root and marks itself dirty. The dirty flag is the only
 * mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under a lock on this binding.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.mdtrade.widget.order.OrderItemView;
import com.melritec.trade.R;

/**
 * Data-binding implementation of the attached order row; the layout declares no variables, so a
 * bind only maps the four views.
 */
public class ItemOrderAdditionViewBindingImpl extends ItemOrderAdditionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the constructor reads. Keep these numbers, and the count of 5
        // passed to mapBindings, in step with the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oiv_profit_type, 1);
        sViewsWithIds.put(R.id.oiv_quantity, 2);
        sViewsWithIds.put(R.id.oiv_status, 3);
        sViewsWithIds.put(R.id.oiv_trigger_price, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderAdditionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOrderAdditionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OrderItemView) bindings[1]
            , (OrderItemView) bindings[2]
            , (OrderItemView) bindings[3]
            , (OrderItemView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
