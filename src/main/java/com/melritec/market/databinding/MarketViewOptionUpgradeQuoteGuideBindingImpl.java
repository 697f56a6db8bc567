/*
 * Implements the upgrade quote guide binding for a layout with no variables and no observed
 * fields. The public constructor collects four views with mapBindings, passes them to the
 * superclass in reverse index order, clears their tags and marks the binding dirty. The only state
 * is mDirtyFlags. invalidateAll sets it, hasPendingBindings reports whether it is non-zero, and
 * executeBindings clears it without writing to any view.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketViewOptionUpgradeQuoteGuideBindingImpl extends MarketViewOptionUpgradeQuoteGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MarketViewOptionUpgradeQuoteGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of 4 slots from roots. There is no included-layout data and
        // no id map, so only tagged views land in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MarketViewOptionUpgradeQuoteGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order is reversed: bindings[3] becomes firstTextView, [2] becomes secondTextView,
        // [1] becomes thirdTextView and [0] becomes dividerView. Renumbering the tagged views in
        // the layout would change which field gets which view.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[0]
            );
        // The tags used for mapping are cleared, so the views no longer carry them.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.dividerView.setTag(null);
        // setRootTag links this binding to the root views so ViewDataBinding can find it again
        // from them.
        setRootTag(roots);
        // Runs after the fields are assigned, leaving the binding flagged and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is always read and written under this object's lock, in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments go unused and the result is always
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the binding pass, since no expression sets any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
