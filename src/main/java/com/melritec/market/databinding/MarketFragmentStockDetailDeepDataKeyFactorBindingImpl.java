/*
 * Concrete binding for the key-factor layout that locates its views and owns the binding of one
 * included chart layout. mapBindings fills eight slots: 0 is the root, 1 the frameLayout, 2 the
 * included MarketLayoutStockDeepdataChartBinding, and 3 to 7 the id'd views. This binding has no
 * data of its own; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on its own dirty flag and also forward to the included binding. A rebind of this object
 * therefore also drives the child's rebind.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.android.libui.treeview.widget.GysoTreeView;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;

public class MarketFragmentStockDetailDeepDataKeyFactorBindingImpl extends MarketFragmentStockDetailDeepDataKeyFactorBinding  {

    /**
     * Describes the include: slot 1, the FrameLayout, contains one included layout whose binding
     * mapBindings places in slot 2. The capacity of 8 matches the slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"market_layout_stock_deepdata_chart"}
            , new int[] {2}
            , new int[] {R.layout.market_layout_stock_deepdata_chart});
        // The id'd views take slots 3 to 7, after the two slots reserved for the FrameLayout and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tip, 3);
        sViewsWithIds.put(R.id.tree_view, 4);
        sViewsWithIds.put(R.id.data_emptyView, 5);
        sViewsWithIds.put(R.id.epoxy_view, 6);
        sViewsWithIds.put(R.id.iv_switch, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Binding of the included chart layout, taken from slot 2 of the bindings array.
     */
    @Nullable
    private final MarketLayoutStockDeepdataChartBinding deepdataChartBinding;

    public MarketFragmentStockDetailDeepDataKeyFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the FrameLayout, the include, and five id'd views (3 + 5 = 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MarketFragmentStockDetailDeepDataKeyFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DataEmptyView3) bindings[5]
            , (CommonCarouselVerticalView) bindings[6]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (GysoTreeView) bindings[4]
            );
        // frameLayout has no id entry and, like the root, is found by its tag; both tags are
        // cleared once the views are mapped.
        this.frameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding, not a view. setContainedBinding registers it as a child of this
        // binding.
        this.deepdataChartBinding = (MarketLayoutStockDeepdataChartBinding) bindings[2];
        setContainedBinding(this.deepdataChartBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the included binding dirty, so one call refreshes both.
        deepdataChartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (deepdataChartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deepdataChartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this flag; that is the only
        // binding work this class performs.
        executeBindingsOn(deepdataChartBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
