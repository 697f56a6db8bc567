/*
 * Concrete binding for the comment-detail header, which declares no variables or observable
 * fields, so its rebind cycle tracks a single dirty bit. invalidateAll sets that bit and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import global.longbridge.libpierui.widget.SwitchButton;

public class ViewCommentDetailListHeaderBindingImpl extends ViewCommentDetailListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so a fresh binding reports pending work until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewCommentDetailListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of 3 slots with the layout's tagged views; no included
        // layouts or ID-only views are mapped, since both tables are null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewCommentDetailListHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index 2 of bindings is the switch, 1 the first text and 0 the second text; the 0 passed
        // before them is the count of observable local fields.
        super(bindingComponent, roots[0]
            , 0
            , (SwitchButton) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            );
        // Clears the view tags that mapBindings used to locate the views, then setRootTag attaches
        // this binding to its root view.
        this.switchButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
