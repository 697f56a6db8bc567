/*
 * Connects the inflated score-analysis layout to its views and keeps three of them in step with
 * one Boolean, showIndustryRank. The constructor fills an 18-slot array through mapBindings, hands
 * most slots to the base class, keeps the root and rankView itself, and then calls invalidateAll.
 * The setters and invalidateAll set bits in dirtyFlags under this object's lock and request a
 * rebind. executeBindings later takes and clears those bits, and when bit 0x1 or 0x4 is set it
 * passes the unboxed flag to setGone for three views.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityStockDetailScoreAnalysisBindingImpl extends ActivityStockDetailScoreAnalysisBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so slots 4 to 17 are filled by id;
     * slots 0 to 3 have no entry here and are located by mapBindings without one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_title_bar, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.score_info, 7);
        sViewsWithIds.put(R.id.tv_letter, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.img_change, 10);
        sViewsWithIds.put(R.id.bar_chart, 11);
        sViewsWithIds.put(R.id.sl_learnmore, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.switch_button, 14);
        sViewsWithIds.put(R.id.score_view, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.stock_detail_policy, 17);
    }

    // views
    @NonNull
    private final skin.support.widget.SkinCompatRelativeLayout rootLayout;
    @NonNull
    private final View rankView;
    /**
     * Bit 0x1 marks a new showIndustryRank value and bit 0x4 a full invalidation. The -1 start
     * value is replaced with 0x4 by invalidateAll during construction.
     */
    private long dirtyFlags = -1;

    public ActivityStockDetailScoreAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 18 slots, with slot 0 being the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityStockDetailScoreAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[11]
                , (com.melritec.common.uiLib.CustomTitleBar) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView) bindings[15]
                , (com.melritec.market.mvp.ui.widget.StockDetailLearnMoreView) bindings[12]
                , (android.widget.Space) bindings[9]
                , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView) bindings[17]
                , (global.longbridge.libpierui.widget.SwitchButton) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (com.melritec.android.libui.viewpager.NoScrollViewPager) bindings[16]
        );
        // Tags are cleared on the views that were located without an id entry, including the two
        // text views now held by the base class.
        this.rootLayout = (skin.support.widget.SkinCompatRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankView = (View) bindings[1];
        this.rankView.setTag(null);
        this.tvIndustryName.setTag(null);
        this.tvStockName.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller the variable was not
        // taken. A value that is not a Boolean makes the cast throw ClassCastException.
        if (com.melritec.market.BR.SHOW_INDUSTRY_RANK == variableId) {
            setShowIndustryRank((java.lang.Boolean) variable);
        } else if (com.melritec.market.BR.SHOW_INFO == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowIndustryRank(@Nullable java.lang.Boolean ShowIndustryRank) {
        this.mShowIndustryRank = ShowIndustryRank;
        // Bit 0x1 is set under the same lock that executeBindings uses, so a change made while
        // bindings run stays pending for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melritec.market.BR.SHOW_INDUSTRY_RANK);
        super.requestRebind();
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads showInfo.
     */
    @Override
    public void setShowInfo(@Nullable java.lang.Boolean showInfo) {
        this.mShowInfo = showInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step lets setters mark new changes while the
        // views are updated outside the lock.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showIndustryRank = mShowIndustryRank;
        boolean showIndustryRankGetValue = false;

        // Mask 0x5 covers both bits. After construction the flags are 0x4, and 0x4 & 0x5 = 0x4.
        // After setShowIndustryRank alone they are 0x1, and 0x1 & 0x5 = 0x1. Either case updates
        // the views.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag reaches setGone as
            // false.
            showIndustryRankGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showIndustryRank);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.rankView, showIndustryRankGetValue);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.tvIndustryName, showIndustryRankGetValue);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.tvStockName, showIndustryRankGetValue);
        }
    }
}
