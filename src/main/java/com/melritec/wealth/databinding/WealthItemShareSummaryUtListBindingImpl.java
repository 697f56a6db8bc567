/*
 * Concrete binding for the unit-trust summary row. It maps the row's four ids to slots of a
 * bindings array, passes those views to the base class and keeps one dirty flag. The layout
 * declares no variables or observed fields, so setting a variable always fails and a rebind only
 * clears the flag.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The wealth_item_share_summary_ut_list layout's binding: its views found by id.
 */
public class WealthItemShareSummaryUtListBindingImpl extends WealthItemShareSummaryUtListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these run 1 to 4 and must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_name, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_amount, 2);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_holding_profit, 3);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_recent_profit, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WealthItemShareSummaryUtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WealthItemShareSummaryUtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so a caller that sets a variable by id learns it was not
        // accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no expressions: the texts are set by the code that holds the binding
    }
}
