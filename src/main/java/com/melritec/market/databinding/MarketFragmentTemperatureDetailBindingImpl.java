/*
 * Concrete binding for the temperature detail layout. A static table maps five view ids to slots 1
 * to 5 of the array that mapBindings fills from the root, and slot 0 holds the root, which becomes
 * refreshLayout. The layout binds no variables or expressions, so a single dirty flag is the only
 * state. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings just clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketFragmentTemperatureDetailBindingImpl extends MarketFragmentTemperatureDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot in the bindings array; slot 0 is kept for the root, so the
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container_view, 1);
        sViewsWithIds.put(R.id.marketTemperatureDetailView, 2);
        sViewsWithIds.put(R.id.temperatureChartAndTitleBarView_tempList, 3);
        sViewsWithIds.put(R.id.temperatureChartAndTitleBarView_peList, 4);
        sViewsWithIds.put(R.id.temperatureChartAndTitleBarView_upList, 5);
    }

    public MarketFragmentTemperatureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketFragmentTemperatureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The slots are
        // passed in constructor-parameter order, not slot order: slot 3 (tempList) goes to the
        // tempList parameter and slot 4 to peList.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketTemperatureDetailView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (com.melritec.market.mvvm.ui.widget.TemperatureChartAndTitleBarView) bindings[4]
                , (com.melritec.market.mvvm.ui.widget.TemperatureChartAndTitleBarView) bindings[3]
                , (com.melritec.market.mvvm.ui.widget.TemperatureChartAndTitleBarView) bindings[5]
        );
        // Clears the tag on the root view, then setRootTag records this binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so it only resets the dirty flag under the same lock that
     * invalidateAll uses.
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
