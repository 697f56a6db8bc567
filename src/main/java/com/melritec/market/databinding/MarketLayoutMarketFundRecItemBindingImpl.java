/*
 * Backs a list-item layout that has five bound views and no data variables. The constructor maps
 * the inflated views, hands them to the base binding, clears their tags and schedules a first
 * bind. A single dirty-flag word, guarded by synchronized blocks on this binding, records whether
 * a rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MarketLayoutMarketFundRecItemBindingImpl extends MarketLayoutMarketFundRecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings locates all five
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MarketLayoutMarketFundRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 5 is the size of the bindings array, which the private constructor reads at indexes
        // 0 to 4.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private MarketLayoutMarketFundRecItemBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, views[0], 0
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            , (RecyclerView) bindings[4]
            );
        // The views' tags are cleared after mapping so the tag values used to find them do not
        // stay on the views.
        this.rootView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(views);
        // Marks the binding dirty during construction and schedules a rebind through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call replaces that with 1; any
                // nonzero value counts as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound, so clearing the flag under the same lock is the whole rebind,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
