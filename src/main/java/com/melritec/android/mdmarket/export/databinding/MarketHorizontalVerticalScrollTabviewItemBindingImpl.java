/*
 * Finds the item layout's views, passes them to the abstract binding, and then tracks pending
 * rebinds. mapBindings fills a 3-entry array: slot 0 is the root LinearLayout, found by tag, and
 * slots 1 and 2 come from the ids in sViewsWithIds. mDirtyFlags is the only state. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and both do so under the instance
 * lock.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

public class MarketHorizontalVerticalScrollTabviewItemBindingImpl extends MarketHorizontalVerticalScrollTabviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_name fills slot 1 and becomes nameText, and R.id.tv_dec fills slot 2 and becomes
        // decText, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_dec, 2);
    }
    /**
     * The root LinearLayout from slot 0. It has no public field on the abstract binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, meaning all bits are dirty, until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public MarketHorizontalVerticalScrollTabviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketHorizontalVerticalScrollTabviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is located by its tag during mapping, so that tag is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // Stays true until executeBindings has reset the flags after the latest invalidateAll.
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
            // With no expressions to evaluate, a pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
