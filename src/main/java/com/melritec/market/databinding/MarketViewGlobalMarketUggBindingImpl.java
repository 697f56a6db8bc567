/*
 * Concrete binding for the ugg layout that maps three views by index and passes two of them to the
 * base class. Slot 0 is the LinearLayout root, slot 1 the SwitchIndicator with id
 * toggle_item_layout and slot 2 the RecyclerView with id rv_ugg. Like the list-index binding it
 * has no variables, so its dirty flag only records whether a rebind pass is pending.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketViewGlobalMarketUggBindingImpl extends MarketViewGlobalMarketUggBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The indices put here must match the casts in the private constructor, which reads slot 2
        // as the RecyclerView and slot 1 as the SwitchIndicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toggle_item_layout, 1);
        sViewsWithIds.put(R.id.rv_ugg, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until invalidateAll runs in the constructor; zero means no pass is pending.
     */
    private long mDirtyFlags = -1L;

    public MarketViewGlobalMarketUggBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarketViewGlobalMarketUggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.melritec.common.uiLib.indicate.SwitchIndicator) bindings[1]
        );
        // The root is kept here because the base class exposes only the two inner views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // There are no variables, so every id is accepted and its value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
