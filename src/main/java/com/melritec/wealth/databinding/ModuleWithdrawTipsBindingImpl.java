/*
 * Binds the withdraw tips block. mapBindings fills a three-slot array: the root, then the two ids
 * in sViewsWithIds. The private constructor passes slots 1 and 2 to the base fields. A dirty flag,
 * set by invalidateAll and cleared by executeBindings, is the only state.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ModuleWithdrawTipsBindingImpl extends ModuleWithdrawTipsBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor: layout_tips goes to slot 1
        // as a View, and tv_tips to slot 2 as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.wealth.R.id.layout_tips, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_tips, 2);
    }

    public ModuleWithdrawTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ModuleWithdrawTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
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
    /**
     * Starts with all bits set when the instance is built; invalidateAll in the constructor then
     * sets it to 1, so a first pass is pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
