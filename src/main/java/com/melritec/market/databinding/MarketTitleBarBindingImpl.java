/*
 * Concrete binding for market_title_bar that gathers six child views plus the root into an array
 * and passes them to the base constructor. A static table maps each view id to its slot in that
 * array, and mapBindings fills the array from the view tree. No variables or observable fields are
 * bound, so the dirty-flag bookkeeping only tracks whether a rebind pass is pending.
 * executeBindings clears that flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketTitleBarBindingImpl extends MarketTitleBarBinding {

    /**
     * No included layouts are declared, so mapBindings does not expand any include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_left, 1);
        sViewsWithIds.put(R.id.title_bar_title, 2);
        sViewsWithIds.put(R.id.title_bar_title_arrow, 3);
        sViewsWithIds.put(R.id.title_bar_subtitle, 4);
        sViewsWithIds.put(R.id.common_stock_follow_view, 5);
        sViewsWithIds.put(R.id.title_bar_right, 6);
    }

    public MarketTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View[] roots) {
        // Seven slots are allocated: the root at index 0 and the six ids registered in
        // sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private MarketTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View[] roots, Object[] bindings) {
        // The casts must match the slot numbers in sViewsWithIds. For example,
        // R.id.common_stock_follow_view was put at 5, so bindings[5] becomes stockFollowView.
        // Passing 0 local fields means no observables are registered.
        super(bindingComponent, roots[0], 0
                , (com.melritec.common.uiLib.CommonStockFollowView) bindings[5]
                , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[1]
                , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the root's tag, which the framework used during mapping, before setRootTag stores
        // this binding on the roots.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use because there are no variables. Setting it means one
            // pending full pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. This includes the all-ones initial value before
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no binding expressions to evaluate, so executing a pass only resets the
            // pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
