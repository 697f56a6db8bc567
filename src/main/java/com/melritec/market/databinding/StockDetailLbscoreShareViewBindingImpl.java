/*
 * Concrete binding for the lbscore share layout: it locates views by binding slot, registers the
 * two included header bindings as observed children, and redraws the views that depend on
 * showIndustryRank. Setters and child changes OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits in one synchronized step, calls
 * setGone on three views when the showIndustryRank or full-invalidate bit is set, then runs both
 * child bindings. Invalidation and the lifecycle owner are pushed down to the children so all
 * three refresh together.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.BR;
import com.melritec.market.R;

public class StockDetailLbscoreShareViewBindingImpl extends StockDetailLbscoreShareViewBinding  {

    /**
     * Fifteen slots in total; slot 1, the LinearLayout, contains both includes, which land in
     * slots 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_stock_detail_style_score_header", "item_stock_detail_compare_score_header"},
            new int[] {5, 6},
            new int[] {R.layout.item_stock_detail_style_score_header,
                R.layout.item_stock_detail_compare_score_header});
        // Views that have ids but no expressions take slots 7 through 14; slots 0 to 4 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_counter_name, 7);
        sViewsWithIds.put(R.id.tv_letter, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.img_change, 10);
        sViewsWithIds.put(R.id.bar_chart, 11);
        sViewsWithIds.put(R.id.switch_button, 12);
        sViewsWithIds.put(R.id.score_view, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public StockDetailLbscoreShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the inflated views and fills a 15-element array indexed by the slot
        // numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 15, sIncludes, sViewsWithIds));
    }
    private StockDetailLbscoreShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 2 is the local field count: observed fields 0 and 1 are the two header bindings
        // registered just below.
        super(bindingComponent, views[0], 2
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[11]
            , (com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) bindings[5]
            , (com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView) bindings[13]
            , (android.widget.Space) bindings[9]
            , (global.longbridge.libpierui.widget.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // setContainedBinding makes this binding the parent of the header, so changes in the
        // header reach onFieldChange and its work runs from executeBindings.
        setContainedBinding(this.styleScoreHeader);
        setContainedBinding(this.compareScoreHeader);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // keep no leftover binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.scoreRecycler.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view, which later bind calls use to return the same
        // instance.
        setRootTag(views);
        // The field initializer left every flag bit set; invalidateAll narrows that to 0x10, which
        // still lets the first executeBindings run the setGone step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; it is part of the 0x14 mask in executeBindings,
                // so the visibility step runs even when showIndustryRank has not changed.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own flags, so they must be invalidated separately.
        styleScoreHeader.invalidateAll();
        compareScoreHeader.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is queued; the child checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (styleScoreHeader.hasPendingBindings()) {
            return true;
        }
        if (compareScoreHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are compared one by one; an id that matches neither variable returns false to
        // report that it was not handled.
        if (BR.showIndustryRank == variableId) {
            // The cast throws ClassCastException if the value is neither a Boolean nor null.
            setShowIndustryRank((java.lang.Boolean) variable);
        }
        else if (BR.showInfo == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIndustryRank(@Nullable java.lang.Boolean ShowIndustryRank) {
        this.showIndustryRank = ShowIndustryRank;
        synchronized(this) {
            // Bit 0x4 records the change; for example, flags of 0x1 after a header update become
            // 0x5.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the showIndustryRank property are notified before the rebind is queued.
        notifyPropertyChanged(BR.showIndustryRank);
        super.requestRebind();
    }
    @Override
    public void setShowInfo(@Nullable java.lang.Boolean ShowInfo) {
        // Only stores the field; executeBindings never reads showInfo, so no view is updated from
        // it.
        this.showInfo = ShowInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent and both included bindings are given the same owner, so all three follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        styleScoreHeader.setLifecycleOwner(lifecycleOwner);
        compareScoreHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is styleScoreHeader and 1 is compareScoreHeader, matching the order in
        // which they were registered.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) object, fieldId);
            case 1 :
                return onChangeHeader1((com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; other field ids are left to
        // the child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHeader, but it sets bit 0x2 for the compare header.
     */
    private boolean onChangeHeader1(com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBinding Header1, int fieldId) {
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
        // Flags are copied and cleared together under the lock, so a setter that runs during
        // binding sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIndustryRank = this.showIndustryRank;
        // safeUnbox turns a null Boolean into false, so an unset showIndustryRank is passed on as
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowIndustryRank = false;

        // 0x14 combines showIndustryRank (0x4) with full invalidate (0x10). Example: flags of 0x1
        // from a header change give 0x1 & 0x14 = 0, so the three views are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showIndustryRank)
            androidxDatabindingViewDataBindingSafeUnboxShowIndustryRank = androidx.databinding.ViewDataBinding.safeUnbox(showIndustryRank);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All three views receive the same unboxed flag value in one pass.
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxShowIndustryRank);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.scoreRecycler, androidxDatabindingViewDataBindingSafeUnboxShowIndustryRank);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.nameText, androidxDatabindingViewDataBindingSafeUnboxShowIndustryRank);
        }
        // The children are executed on every pass, after the parent's own views, whatever bits
        // were set.
        executeBindingsOn(styleScoreHeader);
        executeBindingsOn(compareScoreHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleScoreHeader
        flag 1 (0x2L): compareScoreHeader
        flag 2 (0x4L): showIndustryRank
        flag 4 (0x10L): null
    flag mapping end*/
}
