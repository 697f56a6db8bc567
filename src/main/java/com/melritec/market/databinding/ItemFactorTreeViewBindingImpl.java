/*
 * Backs the item_factor_tree_view binding, which has no bound expressions. The constructor maps
 * three slots by id and passes them to the base in its parameter order. It then clears the root's
 * tag and schedules one binding pass. The dirty flag only records whether a pass is pending,
 * because executeBindings merely clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemFactorTreeViewBindingImpl extends ItemFactorTreeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // The name view gets slot 1 and the icon slot 2, while slot 0 is the root; that is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public ItemFactorTreeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFactorTreeViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are reordered to match the base signature: root from 0, icon from 2, name from
        // 1. Swapping them would fail the ImageView and AppCompatTextView casts.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // No separate root field exists here; the root's tag is cleared through the inherited
        // rootView field.
        this.rootView.setTag(null);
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
            if (dirtyFlags != 0) {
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
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
