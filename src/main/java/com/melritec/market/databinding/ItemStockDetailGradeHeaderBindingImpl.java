/*
 * Concrete binding for the grade header. It maps only the root container, from slot 0, and has no
 * variables, so a binding pass does nothing but clear the dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStockDetailGradeHeaderBindingImpl extends ItemStockDetailGradeHeaderBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. The container is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemStockDetailGradeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemStockDetailGradeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Clears the container's binding tag after mapping so its tag is free again.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0]);
        this.container.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit records the only possible change, a full invalidation.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, since this layout has no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Resetting the flag is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
