/*
 * Implements the finance entrance binding for a layout that includes the stock picker entrance
 * layout as a nested binding. mapBindings fills three slots: slots 0 and 1 become the flipper and
 * the title, and slot 2 holds the included binding, which is registered as contained. Each call to
 * invalidate, check for pending work, set the lifecycle owner or execute is passed on to that
 * child after this binding's single dirty flag is handled.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.uiLib.GabrielleViewFlipper;
import com.melritec.market.R;

public class MarketItemFinanceEntranceViewBindingImpl extends MarketItemFinanceEntranceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 contains one include of
        // market_item_stock_picker_entrance_view, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"market_item_stock_picker_entrance_view"}, new int[]{2}, new int[]{R.layout.market_item_stock_picker_entrance_view});
        sViewsWithIds = null;
    }

    @Nullable
    private final MarketItemStockPickerEntranceViewBinding mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MarketItemFinanceEntranceViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarketItemFinanceEntranceViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the base root view, while setRootTag below tags every view in the
        // array.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[1]
                , (GabrielleViewFlipper) bindings[0]
        );
        this.mboundView0 = (MarketItemStockPickerEntranceViewBinding) bindings[2];
        // Registering the child lets the base class treat it as part of this binding.
        setContainedBinding(this.mboundView0);
        this.title.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has any.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then the child is executed so its views are
        // bound in the same pass.
        executeBindingsOn(mboundView0);
    }
}
