/*
 * Supplies the concrete binding for the deep chart-and-data layout. mapBindings fills a four-slot
 * array from the inflated tree. Slot 0 is the root, which becomes rootLayout, and slots 1 to 3
 * come from the id table below. No variables or expressions are bound, so the dirty flag only
 * marks whether a rebind is pending.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.market.R;

public class MarketFragmentStockDetailDeepChartAndDataBindingImpl extends MarketFragmentStockDetailDeepChartAndDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_indicator, 1);
        sViewsWithIds.put(R.id.type_choose_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public MarketFragmentStockDetailDeepChartAndDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketFragmentStockDetailDeepChartAndDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TabPageIndicator) bindings[1]
            , (CommonFilterChooseView) bindings[2]
            , (ViewPager) bindings[3]
            );
        // The root is rootLayout here, so its tag is cleared through that field; setRootTag then
        // ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags goes from all ones to 1 and a rebind
        // is scheduled.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observed can mark bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * A non-zero value means a rebind is pending; executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
