/*
 * Connects the recommend-read layout to its binding. mapBindings fills a two-slot array, using a
 * static table that puts the rv_list view in slot 1. The constructor passes slot 1 to the
 * superclass as its RecyclerView and keeps slot 0, cast to LinearLayout, as a private root
 * reference. A dirty-flag word held under the instance lock marks a pending rebind: the
 * constructor sets it through invalidateAll and executeBindings clears it, updating no views
 * because no variables are held.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActStockRecommendReadBindingImpl extends ActStockRecommendReadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv_list gets a slot, so the superclass field recyclerView refers to the view with
        // id rv_list.
        sViewsWithIds.put(com.melritec.market.R.id.rv_list, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll in the constructor lowers it to 0x1, and
     * executeBindings lowers it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActStockRecommendReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActStockRecommendReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag set here from being lost against the clear in executeBindings when
        // the two run on different threads.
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
            return true;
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
    }

}
