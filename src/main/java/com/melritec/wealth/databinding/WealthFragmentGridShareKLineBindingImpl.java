/*
 * Fills in the grid share k-line binding: mapBindings collects the root and the two id-mapped
 * views into an array, and the constructor hands them to the superclass. No variables are
 * declared, so setVariable accepts any id without storing anything. executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthFragmentGridShareKLineBindingImpl extends WealthFragmentGridShareKLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; views not listed here are not
        // captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker_k_line_view, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WealthFragmentGridShareKLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root ConstraintLayout at 0, pickerKLineView at
        // 1 and tabs at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WealthFragmentGridShareKLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melritec.wealth.share.GridTradeSharePickerKLineView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
        // The root ConstraintLayout is kept privately and not exposed as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the library read while mapping; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit in use, since the layout has no variables or observed
            // fields.
            mDirtyFlags = 1L;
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
