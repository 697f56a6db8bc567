/*
 * Builds a data binding for the valuation-index-new layout that declares no variables and observes
 * no fields, so it only exposes its views through the superclass fields. mapBindings fills a
 * 35-slot array from the root views: slots 11 to 34 come from the resource IDs in sViewsWithIds,
 * and the remaining slots 0 to 10 are the views the constructor clears tags on. The private
 * constructor hands every slot from 0 to 34, each exactly once, to the superclass. The dirty-flag
 * cycle then runs: invalidateAll marks a rebind and requests it, and executeBindings just clears
 * the flag because there is nothing to copy into the views.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketViewValuationIndexNewBindingImpl extends MarketViewValuationIndexNewBinding  {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its slot in the bindings array. mapBindings uses it to place
     * views that are known by ID rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here start at 11 and run up to 34 without gaps. Adding a view means taking
        // the next free slot and raising the array size passed to mapBindings.
        sViewsWithIds.put(R.id.tv_pe_title, 11);
        sViewsWithIds.put(R.id.tvPeValue, 12);
        sViewsWithIds.put(R.id.tv_industry_median, 13);
        sViewsWithIds.put(R.id.tv_industry_median_value, 14);
        sViewsWithIds.put(R.id.ll_rank, 15);
        sViewsWithIds.put(R.id.tv_rank_title, 16);
        sViewsWithIds.put(R.id.tvRankDesc, 17);
        sViewsWithIds.put(R.id.ivBroke, 18);
        sViewsWithIds.put(R.id.tvBrokeName, 19);
        sViewsWithIds.put(R.id.llPrice, 20);
        sViewsWithIds.put(R.id.ivStock, 21);
        sViewsWithIds.put(R.id.tvStockPrice, 22);
        sViewsWithIds.put(R.id.llIndustryMedian, 23);
        sViewsWithIds.put(R.id.ivIndustryMedian, 24);
        sViewsWithIds.put(R.id.tvIndustryMedian, 25);
        sViewsWithIds.put(R.id.llRange, 26);
        sViewsWithIds.put(R.id.ivRange, 27);
        sViewsWithIds.put(R.id.tvRange, 28);
        sViewsWithIds.put(R.id.llMedian, 29);
        sViewsWithIds.put(R.id.ivMedian, 30);
        sViewsWithIds.put(R.id.tvMedian, 31);
        sViewsWithIds.put(R.id.ll_tips, 32);
        sViewsWithIds.put(R.id.ll_tips_container, 33);
        sViewsWithIds.put(R.id.tv_update_time, 34);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketViewValuationIndexNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 35 must be at least one more than the highest slot index used, which is 34, or the
        // lookups in the constructor would go out of range.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the type the superclass constructor
     * expects at that position. A layout change that puts a different view class in a slot fails
     * here with ClassCastException.
     */
    private MarketViewValuationIndexNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexValuesView) bindings[8]
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[1]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (com.melritec.market.mvp.ui.chart.ValuationIndexChart) bindings[6]
            );
        // Clears the binding tags that mapBindings read, so those tag strings do not stay on the
        // views after binding.
        this.chartTimeChooseView.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyView.setTag(null);
        this.flCircleDot.setTag(null);
        this.llPe.setTag(null);
        this.llValues.setTag(null);
        this.segmentTabValuation.setTag(null);
        this.titleBar.setTag(null);
        this.tvTipWarning.setTag(null);
        this.tvTitle.setTag(null);
        this.viChart.setTag(null);
        // Records this binding on the root views so it can be retrieved from them later.
        setRootTag(roots);
        // Sets the dirty flag and requests the first rebind; since executeBindings has no work,
        // this only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all happen under the instance lock, because a rebind may
        // run on a different thread from the one that invalidated.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind was requested and executeBindings has not cleared
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is checked and nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change is ever reported.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
