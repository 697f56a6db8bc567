/*
 * Implements the binding for market_view_recent_information, which has no variables and evaluates
 * no expressions: it locates views once and then tracks only a dirty flag. The public constructor
 * runs mapBindings over the root views to fill a 26-slot array. The private constructor casts
 * those slots into the base-class fields, clears the tags used for lookup, and calls
 * invalidateAll, which schedules a rebind. executeBindings only clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.market.R;

public class MarketViewRecentInformationBindingImpl extends MarketViewRecentInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. For example,
        // R.id.chart_view maps to 21, and the constructor casts bindings[21] into chartView. Slots
        // 0, 1 and 2 are absent from this table, so those views are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_financial_image, 3);
        sViewsWithIds.put(R.id.tv_financial_title, 4);
        sViewsWithIds.put(R.id.tv_financial_dec, 5);
        sViewsWithIds.put(R.id.barrier_financial, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.tv_report_currency, 8);
        sViewsWithIds.put(R.id.tv_report_period_choose, 9);
        sViewsWithIds.put(R.id.dline, 10);
        sViewsWithIds.put(R.id.tv_report_title, 11);
        sViewsWithIds.put(R.id.img_tips, 12);
        sViewsWithIds.put(R.id.img_share, 13);
        sViewsWithIds.put(R.id.tv_common_more, 14);
        sViewsWithIds.put(R.id.tv_report_time, 15);
        sViewsWithIds.put(R.id.tv_report_desc, 16);
        sViewsWithIds.put(R.id.tab_view, 17);
        sViewsWithIds.put(R.id.fl_calendar, 18);
        sViewsWithIds.put(R.id.tv_calendar_title, 19);
        sViewsWithIds.put(R.id.iv_calendar, 20);
        sViewsWithIds.put(R.id.chart_view, 21);
        sViewsWithIds.put(R.id.ll_live, 22);
        sViewsWithIds.put(R.id.iv_live_status, 23);
        sViewsWithIds.put(R.id.tv_live_title, 24);
        sViewsWithIds.put(R.id.tv_live_status, 25);
    }

    public MarketViewRecentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 26 sizes the array for slots 0 through 25, where 25 is the highest index in the id
        // table.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 26, sIncludes, sViewsWithIds));
    }
    private MarketViewRecentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding root. The 0 is the local field count, because this
        // binding watches no observable values.
        super(bindingComponent, roots[0],0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.melritec.market.mvp.ui.widget.FinancialRecentReportChartView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockPickerEntranceView) bindings[2]
            , (com.melritec.android.mdmarket.export.view.StockDetailRecentReportTabLayoutView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (DrawableCenterTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (skin.support.widget.SkinCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // These three views were located by tag, so their tags are cleared once the references are
        // stored.
        this.cl.setTag(null);
        this.llRecent.setTag(null);
        this.stockPickerView.setTag(null);
        // Attaches this binding to the root views, so a later lookup on the same root can find the
        // existing binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass, and 0x1 is the only bit this binding
                // ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to store, and the method reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
