/*
 * Concrete binding for the time-choose dialog that maps seven child ids to array slots 1 to 7,
 * while the root LinearLayout in slot 0 becomes rootLayout. It declares no variables, so its only
 * state is a dirty flag under this object's monitor, set by invalidateAll and cleared by
 * executeBindings with no view updates.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketFinancialTimeChooseDialogBindingImpl extends MarketFinancialTimeChooseDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example rv_list goes to bindings[7], which the constructor casts to
        // EpoxyRecyclerView and passes as list.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_switcher, 4);
        sViewsWithIds.put(R.id.iv_list_simple, 5);
        sViewsWithIds.put(R.id.iv_list_expand, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketFinancialTimeChooseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MarketFinancialTimeChooseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameters: iv_list_expand (slot 6) becomes
        // expandIcon and iv_list_simple (slot 5) becomes simpleIcon, although the table lists
        // simple first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // rootLayout is bindings[0], the layout's root view, so this clears the root's tag after
        // mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // Returns true for any id without storing the value.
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
            // Resetting the flag completes the pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
