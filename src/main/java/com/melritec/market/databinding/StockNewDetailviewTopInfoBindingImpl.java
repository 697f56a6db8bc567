/*
 * Binds the stock detail top-info layout to five variables, but only showPK and showRankArrow
 * reach the views, each passed to StockLabelBindingAdapters.setGone for the title text or the
 * arrow image. The two setters record a dirty bit in pendingFlags under the object lock and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and updates
 * only the views whose bits were set. The constructor chain maps the inflated hierarchy into a
 * 16-slot array, hands the typed views to the parent class, clears their binding tags and
 * schedules a full first pass.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.guideview.CommonGuidePopView;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOneWordView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;
import com.melritec.market.mvvm.entity.CompanyOneWordData;
import com.melritec.market.mvvm.ui.widget.TopicStockDeclareRateView2;
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel;

public class StockNewDetailviewTopInfoBindingImpl extends StockNewDetailviewTopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view IDs to slots 3 to 15. Slot 0 is the root, and slots 1 and 2 (the arrow image and
     * the title text) have no entry here, so mapBindings finds them through their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // 0x1: showRankArrow, 0x2: showPK, 0x20: invalidateAll
    private long pendingFlags = -1L;
    /**
     * The slot-0 root, kept here so the constructor can clear its binding tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.one_word_view, 3);
        viewIdMap.put(R.id.market_value_view, 4);
        viewIdMap.put(R.id.tv_rank, 5);
        viewIdMap.put(R.id.recycle_view, 6);
        viewIdMap.put(R.id.ctv_more, 7);
        viewIdMap.put(R.id.guide_pop, 8);
        viewIdMap.put(R.id.space, 9);
        viewIdMap.put(R.id.layout_stand_info, 10);
        viewIdMap.put(R.id.line2, 11);
        viewIdMap.put(R.id.tv_stand_count, 12);
        viewIdMap.put(R.id.layout_avatar, 13);
        viewIdMap.put(R.id.rv_avatar, 14);
        viewIdMap.put(R.id.topicView, 15);
    }

    public StockNewDetailviewTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must exceed the largest slot index in viewIdMap, which is 15 for topicView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under the same lock the setters use. A bit set by a
        // setter while the views below are being updated therefore stays pending for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean rankArrowValue = this.mShowRankArrow;
        Boolean pkValue = this.mShowPK;
        // The 0x21 mask catches the rank-arrow bit or the full-invalidate bit. For example, flags
        // of 0x20 give 0x21 & 0x20 = 0x20, which is non-zero, so the arrow is refreshed.
        long rankArrowDirty = 0x21L & dirtyFlags;
        boolean pkFlag = false;
        // safeUnbox turns a null Boolean into false, so an unset variable yields false.
        boolean rankArrowFlag = rankArrowDirty != 0L ? ViewDataBinding.safeUnbox(rankArrowValue) : false;
        // After only setShowPK, the flags are 0x2. Then pkDirty = 0x22 & 0x2 = 2, while
        // rankArrowDirty = 0x21 & 0x2 = 0, so only titleText is touched.
        long pkDirty = dirtyFlags & 0x22L;
        if (pkDirty != 0L) {
            pkFlag = ViewDataBinding.safeUnbox(pkValue);
        }
        if (pkDirty != 0L) {
            // showPK drives titleText (slot 2), while showRankArrow drives arrowImage (slot 1).
            StockLabelBindingAdapters.setGone(titleText, pkFlag);
        }
        if (rankArrowDirty != 0L) {
            StockLabelBindingAdapters.setGone(arrowImage, rankArrowFlag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that marks everything dirty
            // before the first pass.
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing individual bits with the single 0x20 bit. Both
            // masks in executeBindings include 0x20, so both views are still refreshed.
            pendingFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes zero local fields, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setData(@Nullable CompanyOneWordData data) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mData.
        this.mData = data;
    }

    @Override
    public void setShowPK(@Nullable Boolean showPK) {
        // The field is written before its bit is set, so the pass triggered by that bit sees the
        // new value.
        this.mShowPK = showPK;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        // Notifies property-change callbacks on this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.showPK);
        super.requestRebind();
    }

    @Override
    public void setShowRankArrow(@Nullable Boolean showRankArrow) {
        this.mShowRankArrow = showRankArrow;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.showRankArrow);
        super.requestRebind();
    }

    @Override
    public void setShowValueDesc(@Nullable Boolean showValueDesc) {
        // Stored without a dirty bit or rebind, and not read by executeBindings.
        this.mShowValueDesc = showValueDesc;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the generated BR id. Each branch casts, so a value of the wrong type
        // throws ClassCastException. An unknown id returns false, telling the caller the variable
        // was not taken.
        if (BR.showRankArrow == variableId) {
            setShowRankArrow((Boolean) variable);
            return true;
        }
        if (BR.showPK == variableId) {
            setShowPK((Boolean) variable);
            return true;
        }
        if (BR.showValueDesc == variableId) {
            setShowValueDesc((Boolean) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((StockDetailDataViewModel) variable);
            return true;
        }
        if (BR.data == variableId) {
            setData((CompanyOneWordData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StockDetailDataViewModel viewModel) {
        // Stored without a dirty bit or rebind, and not read by executeBindings.
        this.mViewModel = viewModel;
    }

    private StockNewDetailviewTopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. For example, slot 2 becomes
        // titleText, slot 1 arrowImage, slot 7 the CheckedTextView and slot 15 the
        // TopicStockDeclareRateView2.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CheckedTextView) bindings[7]
                , (CommonGuidePopView) bindings[8]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[11]
                , (StockMarketValueView) bindings[4]
                , (StockDetailOneWordView) bindings[3]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[14]
                , (Space) bindings[9]
                , (TopicStockDeclareRateView2) bindings[15]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[12]);
        // Clears the binding tags after mapBindings has used them to fill the array.
        titleText.setTag(null);
        arrowImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Associates this binding with the root view so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Replaces the initial -1 with the invalidate bit and schedules the first pass. That pass
        // applies both visibility flags, which are false while their variables are still null.
        invalidateAll();
    }
}
