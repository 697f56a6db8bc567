/*
 * Binds a layout that has no variables and no expressions. The constructor maps the root and nine
 * id-tagged views into the base class fields. invalidateAll marks the binding dirty and asks for a
 * rebind, hasPendingBindings reports that mark, and executeBindings only clears it without
 * touching any view. The dirty flag, guarded by the instance lock, is the only state these methods
 * share.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketViewDetailNoQuoteQueryBindingImpl extends MarketViewDetailNoQuoteQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flag to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 9 and the array size passed above is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_inquire_quote, 1);
        sViewsWithIds.put(R.id.tv_transaction_title, 2);
        sViewsWithIds.put(R.id.tv_current_transaction_time_prefix, 3);
        sViewsWithIds.put(R.id.tv_normal_transaction_time_prefix, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.tv_current_transaction_time, 6);
        sViewsWithIds.put(R.id.tv_normal_transaction_time, 7);
        sViewsWithIds.put(R.id.group_inquire_finance, 8);
        sViewsWithIds.put(R.id.group_inquire_distribution_plan, 9);
    }

    public MarketViewDetailNoQuoteQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MarketViewDetailNoQuoteQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the slots to the parent constructor by position, e.g. slot 5 (the barrier) first
        // and slot 0 (the root) second; a slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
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
        return variableSet;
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
}
