/*
 * Builds the quantity bar binding from an inflated view. A static table gives each of the five ids
 * a slot, mapBindings walks the tree to fill slots 0 to 5, and the private constructor hands slots
 * 1 to 5 to the superclass in parameter order. With no variables, binding work reduces to setting
 * and clearing one dirty flag.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melritec.trade.R;

public class ItemInputQtyDirectionBindingImpl extends ItemInputQtyDirectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because mapBindings reserves slot 0 for the root. The count of 6 passed
        // below is the highest slot plus one, so adding an id means raising that count too.
        sViewsWithIds.put(R.id.tv_direction, 1);
        sViewsWithIds.put(R.id.tv_percent_one, 2);
        sViewsWithIds.put(R.id.tv_percent_two, 3);
        sViewsWithIds.put(R.id.tv_percent_three, 4);
        sViewsWithIds.put(R.id.tv_percent_four, 5);
    }

    public ItemInputQtyDirectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInputQtyDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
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
        // Reports any id as set while storing nothing.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
