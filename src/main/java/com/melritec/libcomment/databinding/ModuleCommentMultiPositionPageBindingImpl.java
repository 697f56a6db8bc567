/*
 * Concrete binding for the multi-position page, which declares no variables. It maps six views
 * into slots, passes them to the base class in constructor order, and keeps one dirty bit.
 * Rebinding does no view work and only clears that bit.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libcomment.R;

public class ModuleCommentMultiPositionPageBindingImpl extends ModuleCommentMultiPositionPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for views found by id. Slot 0 is the NestedScrollView root, so mapBindings
        // is given six slots.
        sViewsWithIds.put(R.id.multi_root, 1);
        sViewsWithIds.put(R.id.tv_position_title, 2);
        sViewsWithIds.put(R.id.tv_multi_current_time, 3);
        sViewsWithIds.put(R.id.tv_count_value_title, 4);
        sViewsWithIds.put(R.id.rv_position_list, 5);
    }

    /**
     * Starts at -1, so work is pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ModuleCommentMultiPositionPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleCommentMultiPositionPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, slot 1 is multi_root and goes to
        // multiRoot, and slot 5 is rv_position_list and goes to positionList.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Resets the root scroll view's tag to null before setRootTag marks the root for this
        // binding.
        this.rootScroll.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it is cleared again by the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock, so hasPendingBindings reports false until invalidateAll
        // runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
