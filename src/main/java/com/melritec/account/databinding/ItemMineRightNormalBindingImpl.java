/*
 * Binds a layout with no variables and no views looked up by id, so it extends ViewDataBinding
 * directly. It keeps only the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.melritec.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper's binding for item_mine_right_normal, a layout with no variables and no bound views:
 * binding only clears the dirty flag.
 */
public class ItemMineRightNormalBindingImpl extends ViewDataBinding {

    private long dirtyFlags = -1L;

    public ItemMineRightNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, and no mapBindings call, since no views are looked up.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unlike the other no-variable bindings, this one reports every variable as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind; resetting the flag makes hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
