/*
 * Concrete binding for the analyst share layout. It locates the views, wires two included layouts
 * as child bindings, and forwards invalidation, pending checks, the lifecycle owner and each
 * binding pass to those children. It has no variables of its own, so its dirty bits only record
 * child change notices and full invalidation, and executeBindings never reads them. Each pass runs
 * layoutScore first and then scoreHeader.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.BR;
import com.melritec.market.R;

public class StockDetailLbscoreAnalystShareViewBindingImpl extends StockDetailLbscoreAnalystShareViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table has 14 slots, the same count given to mapBindings. The view at slot 1
        // contains include_layout_stock_score, whose binding goes to slot 3, and the view at slot
        // 2 contains the header include, whose binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_stock_score"},
            new int[] {3},
            new int[] {R.layout.include_layout_stock_score});
        sIncludes.setIncludes(2, 
            new String[] {"item_stock_detail_style_score_header"},
            new int[] {4},
            new int[] {R.layout.item_stock_detail_style_score_header});
        // Slots 5 to 13 are found by id. Slots 0 to 2 are the id-less containers, and slots 3 and
        // 4 hold the child bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_title, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.segment_tab, 7);
        sViewsWithIds.put(R.id.tv_season, 8);
        sViewsWithIds.put(R.id.scoreCompareSummaryView, 9);
        sViewsWithIds.put(R.id.tv_season_history, 10);
        sViewsWithIds.put(R.id.bar_chart, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.stock_detail_policy, 13);
    }
    // 0x1: scoreHeader, 0x2: layoutScore, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The three container views have no field in the base class, so they are kept here privately
     * after their tags are cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public StockDetailLbscoreAnalystShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StockDetailLbscoreAnalystShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 is the header and slot 1 is the score layout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[11]
            , (com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) bindings[4]
            , (com.melritec.market.databinding.IncludeLayoutStockScoreBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView) bindings[9]
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[7]
            , (com.melritec.android.mdmarket.export.view.CommonStockShareTitleView) bindings[5]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setContainedBinding links each child to this binding, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.scoreHeader);
        setContainedBinding(this.layoutScore);
        
        // Invalidates after the children are linked, so the cascade in invalidateAll reaches both
        // of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates both children as well, so one scheduled pass rebinds the whole tree.
        layoutScore.invalidateAll();
        scoreHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first and then each child, so pending work in a child makes this
        // report true even when mDirtyFlags is 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutScore.hasPendingBindings()) {
            return true;
        }
        if (scoreHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. It returns true for any id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header and slot 1 is the score layout. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutScore((com.melritec.market.databinding.IncludeLayoutStockScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding Header, int fieldId) {
        // Only a BR._all notice sets bit 0x1. Any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutScore(com.melritec.market.databinding.IncludeLayoutStockScoreBinding LayoutScore, int fieldId) {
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
        // Clears the flags without reading them, since no expression here depends on them. The two
        // child passes below always run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in a fixed order: the score layout
        // before the header.
        executeBindingsOn(layoutScore);
        executeBindingsOn(scoreHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutScore.setLifecycleOwner(lifecycleOwner);
        scoreHeader.setLifecycleOwner(lifecycleOwner);
    }
}
