/*
 * Concrete binding for the compare share layout. It applies two Boolean variables to three views
 * through StockLabelBindingAdapters.setGone and runs the included header binding on every pass.
 * Each setter sets one dirty bit, the header's change notice sets another, and invalidateAll sets
 * a bit that both view masks include. executeBindings snapshots the bits, unboxes only the
 * variables whose mask matched, updates only those views and then executes the header.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;

public class StockDetailLbscoreCompareShareViewBindingImpl extends StockDetailLbscoreCompareShareViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Uses twelve slots. The root at slot 0 contains the header include, whose binding lands
        // in slot 4. Slots 1 to 3 are id-less views, and slots 5 to 11 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_stock_detail_compare_score_header"},
            new int[] {4},
            new int[] {R.layout.item_stock_detail_compare_score_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_title, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.segment_tab, 7);
        sViewsWithIds.put(R.id.tv_update_time, 8);
        sViewsWithIds.put(R.id.score_compare_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.stock_detail_policy, 11);
    }
    // 0x1: scoreHeader, 0x2: showIndustryRank, 0x4: showChart, 0x8: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StockDetailLbscoreCompareShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StockDetailLbscoreCompareShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the header binding.
        super(bindingComponent, root, 1
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[3]
            , (com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView) bindings[9]
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[7]
            , (com.melritec.android.mdmarket.export.view.CommonStockShareTitleView) bindings[5]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.barChart.setTag(null);
        // The header is linked before invalidateAll runs, so the invalidation cascade reaches it.
        setContainedBinding(this.scoreHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.industryRankList.setTag(null);
        this.industryRankTitle.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks 0xa and 0xc, so the next pass applies both variables.
                // The header is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        scoreHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding.
        if (scoreHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A known id casts its value to Boolean.
        if (BR.showIndustryRank == variableId) {
            setShowIndustryRank((Boolean) variable);
        }
        else if (BR.showChart == variableId) {
            setShowChart((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIndustryRank(@Nullable Boolean ShowIndustryRank) {
        this.mShowIndustryRank = ShowIndustryRank;
        synchronized(this) {
            // Bit 0x2 belongs to mask 0xa only. After setShowIndustryRank alone, flags 0x2 update
            // the rank list and title but not the chart.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showIndustryRank);
        super.requestRebind();
    }
    @Override
    public void setShowChart(@Nullable Boolean ShowChart) {
        this.mShowChart = ShowChart;
        synchronized(this) {
            // Bit 0x4 gives 0x4 & 0xc != 0 and 0x4 & 0xa == 0, so only barChart is touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showChart);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding Header, int fieldId) {
        // Bit 0x1 matches neither view mask, so a header change alone updates no view here but is
        // still picked up by the header pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the setters' lock, so a value set during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIndustryRank = mShowIndustryRank;
        java.lang.Boolean showChart = mShowChart;

        boolean showIndustryRankGetValue = false;
        boolean showChartGetValue = false;

        // safeUnbox treats a null showIndustryRank as false.
        if ((dirtyFlags & 0xaL) != 0) {
                    showIndustryRankGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showIndustryRank);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    showChartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showChart);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            StockLabelBindingAdapters.setGone(this.barChart, showChartGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both rank views always receive the same value.
            StockLabelBindingAdapters.setGone(this.industryRankList, showIndustryRankGetValue);
            StockLabelBindingAdapters.setGone(this.industryRankTitle, showIndustryRankGetValue);
        }
        // Runs whatever the flags are, after this binding's own views have been updated.
        executeBindingsOn(scoreHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the owner with the header binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        scoreHeader.setLifecycleOwner(lifecycleOwner);
    }
}
