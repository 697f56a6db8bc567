/*
 * Binds the stock-compare analysis fragment layout. It maps the inflated view tree into thirteen
 * slots, wires two included score layouts in as child bindings, and sets the visibility of three
 * views from two Boolean variables. Setters and child-change callbacks record work as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and touches only the views whose bits are set. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are all passed on to both included bindings, so they stay in step
 * with this one.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.BR;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;

public class FragmentStockDetailCompareAnalysisBindingImpl extends FragmentStockDetailCompareAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 4, the LinearLayout, includes the header layout into slot 5 and the
        // score row into slot 6. The constructor reads those two slots as
        // compareScoreHeaderBinding and compareScoreBinding.
        sIncludes.setIncludes(4, 
            new String[] {"item_stock_detail_compare_score_header", "item_stock_detail_compare_score"},
            new int[] {5, 6},
            new int[] {com.melritec.market.R.layout.item_stock_detail_compare_score_header,
                com.melritec.market.R.layout.item_stock_detail_compare_score});
        // Views that are referenced only by id get slots 7 to 12. mapBindings looks up each id
        // here to fill the matching slot, and the constructor casts each slot to its field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.tv_update_time, 7);
        sViewsWithIds.put(com.melritec.market.R.id.tv_compare, 8);
        sViewsWithIds.put(com.melritec.market.R.id.score_compare_view, 9);
        sViewsWithIds.put(com.melritec.market.R.id.smart_refresh_layout, 10);
        sViewsWithIds.put(com.melritec.market.R.id.recycler_view, 11);
        sViewsWithIds.put(com.melritec.market.R.id.empty_view, 12);
    }
    // views
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentStockDetailCompareAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root scroller, slot 4 the LinearLayout that holds the includes, and slots 1 to
     * 3 the views the bindings write to. The value 2 is the count of local fields, one for each
     * included binding watched through onFieldChange.
     */
    private FragmentStockDetailCompareAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[3]
            , (com.melritec.market.databinding.ItemStockDetailCompareScoreBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Views that mapBindings found by tag have that tag reset to null once they are held in
        // fields.
        this.barGraphChart.setTag(null);
        // Marks the included bindings as contained by this one, so rebinds they request are
        // handled in this binding's pass.
        setContainedBinding(this.compareScoreBinding);
        setContainedBinding(this.compareScoreHeaderBinding);
        this.scrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        this.scrollerLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdTextView.setTag(null);
        // Associates the root view with this binding, so looking up the binding from the root
        // returns this object.
        setRootTag(root);
        // Sets the initial dirty state, so the first pass applies both visibility bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. executeBindings masks with 0x14 and 0x18, so this
                // one bit makes both visibility branches run. It replaces any pending bits rather
                // than adding to them.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their views are refreshed when
        // executeBindingsOn runs them at the end of executeBindings.
        compareScoreHeaderBinding.invalidateAll();
        compareScoreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock. The included bindings are
            // asked only when none of those bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (compareScoreHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (compareScoreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two Boolean variables are recognised. For any other id the method returns false
        // and nothing changes. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.showIndustryRank == variableId) {
            setShowIndustryRank((java.lang.Boolean) variable);
        }
        else if (BR.showChart == variableId) {
            setShowChart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIndustryRank(@Nullable java.lang.Boolean ShowIndustryRank) {
        // The value is stored first and then bit 0x4 is raised. notifyPropertyChanged informs
        // listeners, and requestRebind schedules the pass that applies the change. A null value is
        // allowed and later unboxes to false.
        this.showIndustryRank = ShowIndustryRank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showIndustryRank);
        super.requestRebind();
    }
    @Override
    public void setShowChart(@Nullable java.lang.Boolean ShowChart) {
        // Follows the same pattern with bit 0x8. Only barGraphChart depends on this value.
        this.showChart = ShowChart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showChart);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed on to both included bindings, so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        compareScoreHeaderBinding.setLifecycleOwner(lifecycleOwner);
        compareScoreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the score-row binding and local field 1 is the header binding. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentStock((com.melritec.market.databinding.ItemStockDetailCompareScoreBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentStock(com.melritec.market.databinding.ItemStockDetailCompareScoreBinding CurrentStock, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of the
        // included binding is not tracked here and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. Setters that run during this pass
        // therefore raise bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIndustryRank = this.showIndustryRank;
        java.lang.Boolean showChart = this.showChart;

        // Each mask pairs a variable's bit with the full-refresh bit 0x10. For example, after only
        // setShowChart, dirtyFlags is 0x8. Then 0x8 & 0x18 = 0x8 updates the chart, while 0x8 &
        // 0x14 = 0 leaves the industry-rank views untouched.
        long industryRankDirty = dirtyFlags & 0x14L;
        boolean showIndustryRankValue = false;
        long chartDirty = dirtyFlags & 0x18L;
        boolean showChartValue = false;

        if (chartDirty != 0) {
            // safeUnbox turns a null Boolean into false.
            showChartValue = androidx.databinding.ViewDataBinding.safeUnbox(showChart);
        }
        if (industryRankDirty != 0) {
            showIndustryRankValue = androidx.databinding.ViewDataBinding.safeUnbox(showIndustryRank);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            StockLabelBindingAdapters.setGone(this.barGraphChart, showChartValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // One flag drives both the second list and the third text view, so they always change
            // together.
            StockLabelBindingAdapters.setGone(this.secondRecyclerView, showIndustryRankValue);
            StockLabelBindingAdapters.setGone(this.thirdTextView, showIndustryRankValue);
        }
        // The included bindings run after this binding's own views, with the header first.
        executeBindingsOn(compareScoreHeaderBinding);
        executeBindingsOn(compareScoreBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentStock
        flag 1 (0x2L): header
        flag 2 (0x4L): showIndustryRank
        flag 3 (0x8L): showChart
        flag 4 (0x10L): null
    flag mapping end*/
}
