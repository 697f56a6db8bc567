/*
 * Gives typed access to the live summary fragment layout: a NestedScrollView root plus one
 * included content layout, which the parent type receives as a bound
 * NewsLiveSummaryContentBinding. The public constructor has mapBindings collect views into a
 * two-slot array, and the private constructor unpacks that array, clears the root's tag, records
 * the binding on the root and schedules a first pass. One dirty-flag word ties invalidateAll,
 * hasPendingBindings and executeBindings together. setVariable stores nothing and executeBindings
 * only clears the flags, so a pass writes no view.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.R;

public class NewsLiveSummaryFragmentBindingImpl extends NewsLiveSummaryFragmentBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.container goes to slot 1 of the mapped array; slot 0 holds the root, which the
        // private constructor reads as the scroll view.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public NewsLiveSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for slots 0 and 1. sIncludes is null, so the included layout
        // is found only by its id in slot 1 and is bound in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsLiveSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the included content layout is bound from its root view
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.melritec.libnews.databinding.NewsLiveSummaryContentBinding.bind((View) bindings[1]) : null
            );
        // views
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the view's tag once the view has been captured from the array.
        this.scrollView.setTag(null);
        // rebind
        setRootTag(root);
        // Sets the dirty flag and requests the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This monitor guards mDirtyFlags, which executeBindings writes under the same lock.
        synchronized(this) {
                // The value 1 replaces the all-ones start value; any nonzero value counts as
                // pending.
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
        // Stores nothing and reports success for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what turns hasPendingBindings back to false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
