/*
 * Binds the item layout's root ConstraintLayout and four id-tagged children so callers can reach
 * them as typed fields. No data variables are declared, so a rebind pass does nothing but clear
 * the dirty state.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOpenMmfQuestionsBindingImpl extends ItemOpenMmfQuestionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so
        // mapBindings is asked for 5 slots: the root plus these four.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_ask, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.iv_arrow, 2);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_answer, 3);
        sViewsWithIds.put(com.melritec.wealth.R.id.view_line, 4);
    }
    /**
     * All bits are set here until the constructor's invalidateAll call replaces the value with
     * 0x1. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOpenMmfQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOpenMmfQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the root's view tag before setRootTag records this binding against the root.
        // bindings[0] is the root, exposed as layoutAsk.
        this.layoutAsk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x1 is the only dirty bit this
                // binding uses.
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

    /**
     * No variables are declared, so the id and value are ignored and every call returns true.
     */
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
        // Nothing is written to views, so this only clears the flags. After it runs,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
