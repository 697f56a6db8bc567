/*
 * Maps the sub_tab layout's three views into the fields of its parent type: slot 0 is the root
 * LinearLayout, slot 1 comes from cl_title_view and slot 2 from view_pager. No variables or
 * observed fields exist, so the dirty flag only marks that a pass is pending and executeBindings
 * simply clears it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class FragStockDetailValuationSubTabBindingImpl extends FragStockDetailValuationSubTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by id rather than by binding tag, and no layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_view, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragStockDetailValuationSubTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragStockDetailValuationSubTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout has no observable data for the base class to track.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.melritec.android.libui.viewpager.NoScrollViewPager) bindings[2]
            );
        // Clears the binding tag on the root so the view's tag is free for other code.
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there is nothing to bind beyond marking a pass as
                // pending.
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
        // No views are updated; resetting the flag makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
