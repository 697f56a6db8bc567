/*
 * Concrete binding for the recent-report chart layout, whose top level has several root views, and
 * which nests the binding of an included dot-view layout. Construction maps five binding slots
 * across all roots, wires the four public views, and registers the nested binding as contained.
 * Invalidation, the pending check, the lifecycle owner and the execute pass are therefore each
 * forwarded to it. No variables or observed fields exist, so only the dirty flag and the child are
 * involved.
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

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialLineChart;

public class MarketFinancialRecentReportChatViewBindingImpl extends MarketFinancialRecentReportChatViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Five slots: four tagged views at 0 to 3, plus the included layout at 4. The include sits
        // inside the view in slot 1, the flexbox container, and its binding is built from the
        // dot-view layout resource.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1
            , new String[] {"market_stock_detail_deep_data_chart_item_dot_view"}
            , new int[] {4}
            , new int[] {R.layout.market_stock_detail_deep_data_chart_item_dot_view});
        viewIdMap = null;
    }
    @Nullable
    private final MarketStockDetailDeepDataChartItemDotViewBinding mboundView41;

    private long dirtyFlags = -1;
    public MarketFinancialRecentReportChatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includedLayouts, viewIdMap));
    }
    private MarketFinancialRecentReportChatViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (CapsuleMenuView) bindings[0]
            , (FinancialLineChart) bindings[2]
            , (TextView) bindings[3]
            , (FlexboxLayout) bindings[1]
            );
        this.capsuleMenuView.setTag(null);
        this.lineChart.setTag(null);
        this.chatTitleText.setTag(null);
        this.flexboxContainer.setTag(null);
        this.mboundView41 = (MarketStockDetailDeepDataChartItemDotViewBinding) bindings[4];
        // Marking the child as contained routes the child's rebind requests through this binding
        // instead of letting it schedule its own.
        setContainedBinding(this.mboundView41);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next execute pass refresh the included layout
        // too.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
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
        // The included binding observes LiveData only through its own owner, so the owner is
        // passed down as well as kept here.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after the parent's flag is
        // cleared.
        executeBindingsOn(mboundView41);
    }
}
