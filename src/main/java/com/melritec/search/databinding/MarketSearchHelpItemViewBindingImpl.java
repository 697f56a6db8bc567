/*
 * Concrete binding for the help item row. It maps the layout's views into the two base-class
 * fields and runs the library's dirty-flag cycle, though no variables or expressions are bound.
 * invalidateAll marks the binding dirty and asks for a rebind; executeBindings then only clears
 * the flag. hasPendingBindings reports true until that happens.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketSearchHelpItemViewBindingImpl extends MarketSearchHelpItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public MarketSearchHelpItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a two-slot array with the views of this layout; no include table or id
        // table is passed.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private MarketSearchHelpItemViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes primaryText and slot 0 becomes secondaryText.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            );
        // Clears the tags on both views after mapping, so they no longer carry the markers
        // mapBindings read.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root views so the library can find it from them later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist here, so nothing is stored; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so no change ever triggers
        // a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
