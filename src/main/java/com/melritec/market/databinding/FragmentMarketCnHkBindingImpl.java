/*
 * Concrete binding for fragment_market_cn_hk. mapBindings walks the view tree into a six-slot
 * array, and the private constructor hands those slots to the base class. A dirty-flag word
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it. There
 * are no variables, so a rebind changes no view and only resets the flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMarketCnHkBindingImpl extends FragmentMarketCnHkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for mapBindings. For example, the view with id app_bar_layout
     * lands in slot 1 and becomes appBarLayout. Slot 0 is not listed because it is the root, the
     * refresh layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.melritec.market.R.id.ctl_tool_bar, 2);
        sViewsWithIds.put(com.melritec.market.R.id.south_capital_view, 3);
        sViewsWithIds.put(com.melritec.market.R.id.north_capital_view, 4);
        sViewsWithIds.put(com.melritec.market.R.id.view_pager, 5);
    }

    public FragmentMarketCnHkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, one more than the highest slot index (5) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMarketCnHkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order.
        // northCapitalView therefore takes slot 4 and southCapitalView takes slot 3, matching
        // north_capital_view and south_capital_view in the id table. Swapping the two would cross
        // the panels.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKTopInfoView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKTopInfoView) bindings[3]
            , (com.melritec.android.libui.viewpager.MarketTabScrollViewPager) bindings[5]
            );
        // Clears the plain tag by which mapBindings recognised the root. setRootTag then stores
        // this binding on the same view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from its all-ones start value to a single set bit and schedules the first
        // rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flag, so hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
