/*
 * Binds a layout that has no mapped views and no variables, so its whole state is one dirty flag.
 * The constructor sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of the flag is
 * synchronized on the instance.
 */
package com.melritec.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_temporary_button with no views looked up and no variables; it only tracks a dirty flag.
 */
public class ItemTemporaryButtonBindingImpl extends ItemTemporaryButtonBinding {
    private long mDirtyFlags = -1L;

    public ItemTemporaryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's layout tag is cleared first so that setRootTag can store this binding on the
        // view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only marks them as done.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
