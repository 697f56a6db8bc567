/*
 * Concrete binding for the option list teach view layout, built from an array of root views rather
 * than a single root. The constructor maps views from all the roots into 14 slots and passes
 * thirteen of them to the abstract base. It keeps slot 1 in a private field. Like the expand view
 * binding it has no variables, so its only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketOptionListVestTeachViewBindingImpl extends MarketOptionListVestTeachViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No id table is passed, so mapBindings places views using only the tags on the layout's
        // views.
        viewIdMap = null;
    }

    /**
     * Slot 1 has no matching field on the base class, so this binding holds it itself.
     */
    @NonNull
    private final android.view.View spaceAreaView;
    /**
     * Starts with all bits set. invalidateAll in the constructor reduces it to the one bit used
     * here.
     */
    private long mDirtyFlags = -1L;

    public MarketOptionListVestTeachViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 is the slot count. A slot index of 14 or more in the private constructor would fall
        // outside the array.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 14, includedLayouts, viewIdMap));
    }

    private MarketOptionListVestTeachViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, @NonNull Object[] bindings) {
        // roots[0] becomes the binding's root. The slots follow the base parameter order: slot 0
        // goes to ivArrow, slot 11 to the tab indicator and slot 13 to contentGroup.
        super(bindingComponent, roots[0], 0, (android.view.View) bindings[7], (androidx.constraintlayout.widget.Group) bindings[13], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[0], (android.view.View) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9], (android.view.View) bindings[12], (android.view.View) bindings[8], (android.view.View) bindings[5], (com.melritec.market.mvp.ui.widget.option.OptionsInvestTeachTabPageIndicator) bindings[11]
        );
        // Each mapped view has its tag cleared once it has been read into a field, including
        // spaceAreaView once it has been taken from slot 1.
        this.spaceView.setTag(null);
        this.contentGroup.setTag(null);
        this.ivImage.setTag(null);
        this.ivIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.spaceAreaView = (android.view.View) bindings[1];
        this.spaceAreaView.setTag(null);
        this.divider.setTag(null);
        this.tvStrategy.setTag(null);
        this.tvStrategyDec.setTag(null);
        this.tvApply.setTag(null);
        this.lineTop.setTag(null);
        this.lineMiddle.setTag(null);
        this.lineBottom.setTag(null);
        this.teachTabIndicator.setTag(null);
        // Records this binding on every root in the array, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against a concurrent executeBindings. The rebind request runs
        // after the lock is released.
        synchronized (this) {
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
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no values are bound into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
