/*
 * Implements the score-analysis binding. It maps the view tree into twelve slots, two of which
 * hold included bindings, and links both as child bindings. No view here is bound to a variable,
 * so each pass only clears the dirty bits and runs the stock-score and header bindings, in that
 * order. Dirty bits come from invalidateAll (0x4) and from whole-object changes of either included
 * binding (0x1 for the header, 0x2 for the stock score). Invalidation, pending checks and the
 * lifecycle owner are passed to both children.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.BR;

public class FragmentStockDetailScoreAnalysisBindingImpl extends FragmentStockDetailScoreAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root scroller in slot 0 includes the stock-score block into slot 2. The FrameLayout
        // in slot 1 includes the style-score header into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"include_layout_stock_score"},
                new int[] {2},
                new int[] {com.melritec.market.R.layout.include_layout_stock_score});
        sIncludes.setIncludes(1,
                new String[] {"item_stock_detail_style_score_header"},
                new int[] {3},
                new int[] {com.melritec.market.R.layout.item_stock_detail_style_score_header});
        // Views that are referenced only by id take slots 4 to 11. The constructor casts each slot
        // to the matching field type, so any change to an id-to-slot entry must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.tv_season, 4);
        sViewsWithIds.put(com.melritec.market.R.id.tv_season_time, 5);
        sViewsWithIds.put(com.melritec.market.R.id.scoreCompareSummaryView, 6);
        sViewsWithIds.put(com.melritec.market.R.id.tv_season_history, 7);
        sViewsWithIds.put(com.melritec.market.R.id.bar_chart, 8);
        sViewsWithIds.put(com.melritec.market.R.id.sl_learnmore, 9);
        sViewsWithIds.put(com.melritec.market.R.id.recycler_view, 10);
        sViewsWithIds.put(com.melritec.market.R.id.stock_detail_policy, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentStockDetailScoreAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailScoreAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 is the header binding and id 1 is the stock-score
        // binding, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[8]
            , (com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) bindings[3]
            , (com.melritec.market.databinding.IncludeLayoutStockScoreBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0]
            , (com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView) bindings[6]
            , (com.melritec.market.mvp.ui.widget.StockDetailLearnMoreView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registering both included bindings as contained routes their rebind requests through
        // this binding.
        setContainedBinding(this.styleScoreHeader);
        setContainedBinding(this.layoutStockScore);
        // The FrameLayout is held only in a private field. Its tag is reset like the root
        // scroller's once it is captured.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        // Associates the root view with this binding, so looking up the binding from the root
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both children are invalidated too, so the next pass
                // redraws them.
                mDirtyFlags = 0x4L;
        }
        layoutStockScore.invalidateAll();
        styleScoreHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, then the stock-score block, then the header.
        if (layoutStockScore.hasPendingBindings()) {
            return true;
        }
        if (styleScoreHeader.hasPendingBindings()) {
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
        // Passes the owner to both children, so they observe with the same lifecycle as this
        // binding.
        layoutStockScore.setLifecycleOwner(lifecycleOwner);
        styleScoreHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the style-score header and id 1 is the stock-score block. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutScore((com.melritec.market.databinding.IncludeLayoutStockScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding Header, int fieldId) {
        // Only whole-object changes (BR._all) set bit 0x1. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutScore(com.melritec.market.databinding.IncludeLayoutStockScoreBinding LayoutScore, int fieldId) {
        // Applies the same rule with bit 0x2 for the stock-score block.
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
        // The bits are cleared without being read because no view of this layout depends on them.
        // The children then run their own passes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStockScore);
        executeBindingsOn(styleScoreHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): layoutScore
        flag 2 (0x4L): null
    flag mapping end*/
}
