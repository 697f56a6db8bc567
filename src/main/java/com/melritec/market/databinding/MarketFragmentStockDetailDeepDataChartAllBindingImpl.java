/*
 * Concrete binding for the chart-all layout that locates its views and tracks one dirty bit but
 * writes no data into them. The public constructor has mapBindings walk the inflated tree into an
 * eight-slot array. Slot 0 holds the root and slots 1 to 7 hold the views whose ids appear in
 * sViewsWithIds; the private constructor passes those slots to the parent in its parameter order.
 * mDirtyFlags starts with all bits set, the constructor's invalidateAll narrows it to 0x1 and
 * schedules a rebind, and executeBindings clears it to 0.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;

public class MarketFragmentStockDetailDeepDataChartAllBindingImpl extends MarketFragmentStockDetailDeepDataChartAllBinding  {

    /**
     * With no included layouts, mapBindings fills only the root slot and the id'd view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.erv_list goes to slot
     * 7, which the private constructor casts to EpoxyRecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_fre, 3);
        sViewsWithIds.put(R.id.tv_latest_value, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.erv_list, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MarketFragmentStockDetailDeepDataChartAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MarketFragmentStockDetailDeepDataChartAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EpoxyRecyclerView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The root has no id entry; mapBindings finds it by its tag and puts it in slot 0, and
        // setTag(null) then clears that tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can hand back this same instance for
        // that view later.
        setRootTag(root);
        // Runs last, so every field is already assigned when the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag hold this object's lock, as executeBindings and
        // hasPendingBindings also do.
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
     * No variables are kept: the argument is ignored and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * There is nothing to write into the views, so running bindings only marks the binding clean
     * and hasPendingBindings then returns false.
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
