/*
 * Binds the stock-master layout, which can inflate to several top-level views, without exposing
 * any of them. Only the first root goes to the parent as its root, while setRootTag(roots) marks
 * every root with this binding. mapBindings is asked for a single slot and given no id table,
 * because no view is read.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CommentStockMasterViewBindingImpl extends CommentStockMasterViewBinding {

    public CommentStockMasterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }
    private CommentStockMasterViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        ((View) bindings[0]).setTag(null);
        // Tagging all roots, not just roots[0], lets DataBindingUtil.getBinding find this binding
        // from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every access to the flag locks on this, so hasPendingBindings called from
                // another thread sees the value written here.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
