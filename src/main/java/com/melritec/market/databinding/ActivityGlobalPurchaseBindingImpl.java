/*
 * Binds the global purchase layout. A static table gives five view ids the slots 1 to 5, and the
 * constructor has mapBindings fill them from the tree, with the root in slot 0. The views are then
 * passed to ActivityGlobalPurchaseBinding. There are no variables or observed fields, so the dirty
 * flag is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGlobalPurchaseBindingImpl extends ActivityGlobalPurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.cl_container, 1);
        // The view with id bar_title fills slot 2, which becomes the customTitleBar field.
        sViewsWithIds.put(com.melritec.market.R.id.bar_title, 2);
        sViewsWithIds.put(com.melritec.market.R.id.market_tab_indicator, 3);
        sViewsWithIds.put(com.melritec.market.R.id.market_vp, 4);
        sViewsWithIds.put(com.melritec.market.R.id.group_container, 5);
    }

    @NonNull
    private final com.melritec.libtrack.expourse.ExposureTrackerFrameLayout mboundView0;

    public ActivityGlobalPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGlobalPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. Slot 2 comes first as customTitleBar, then
        // slot 1 as clContainer, slot 5 as groupContainer, slot 3 as the tab indicator, and slot 4
        // as the pager.
        super(bindingComponent, root, 0
                , (com.melritec.common.uiLib.CustomTitleBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (com.melritec.android.libui.tab.TabPageIndicator) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Slot 0 is the root, which the cast requires to be an ExposureTrackerFrameLayout.
        this.mboundView0 = (com.melritec.libtrack.expourse.ExposureTrackerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pending pass, and requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the arguments are ignored and every call returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
