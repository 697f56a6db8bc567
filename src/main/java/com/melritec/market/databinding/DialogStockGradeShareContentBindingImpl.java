/*
 * Keeps the share-content views in step with two Boolean variables and an included header binding.
 * Setters record a dirty bit and request a rebind; executeBindings then snapshots and clears the
 * bits under the lock, recomputes only the visibility calls whose inputs changed, passes them to
 * StockLabelBindingAdapters.setGone, and finally executes the header binding. The header is
 * registered as local field 0, so its changes come back through onFieldChange, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to it too.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.BR;
import com.melritec.market.R;

public class DialogStockGradeShareContentBindingImpl extends DialogStockGradeShareContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content LinearLayout, contains an include of item_stock_detail_grade_header
        // whose binding lands in slot 5; the 10 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_stock_detail_grade_header"},
            new int[] {5},
            new int[] {R.layout.item_stock_detail_grade_header});
        // Views reached only by id take slots 6 to 9; slots 1 to 4 have no entry because
        // mapBindings fills them from the binding tags on views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.segment_tab, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogStockGradeShareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogStockGradeShareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the header binding observed as field 0.
        super(bindingComponent, root, 1
            , (com.melritec.market.databinding.ItemStockDetailGradeHeaderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPerformanceForecastView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[8]
            , (com.melritec.android.mdmarket.export.view.CommonStockShareTitleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the markers the layout placed on the bound views for slot mapping.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.performanceForecast.setTag(null);
        this.subRecyclerView.setTag(null);
        this.subtitleText.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests are handled
        // through this one.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything: both masks in executeBindings include it, so after
                // invalidation every setGone call runs, and the header is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here even when this binding's own
        // bits are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false so the caller learns the variable is not in this
        // layout; a non-Boolean value for a known id throws ClassCastException.
        if (BR.showIndustryRank == variableId) {
            setShowIndustryRank((Boolean) variable);
        }
        else if (BR.showGradeContent == variableId) {
            setShowGradeContent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIndustryRank(@Nullable Boolean ShowIndustryRank) {
        this.showIndustryRank = ShowIndustryRank;
        synchronized(this) {
            // Bit 0x2 marks showIndustryRank, as 0x4 marks showGradeContent below; observers are
            // notified before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showIndustryRank);
        super.requestRebind();
    }
    @Override
    public void setShowGradeContent(@Nullable Boolean ShowGradeContent) {
        this.showGradeContent = ShowGradeContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showGradeContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailGradeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailGradeHeaderBinding Header, int fieldId) {
        // Only a BR._all change sets bit 0x1; other field ids are ignored and return false.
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
        synchronized(this) {
            // Reading and resetting under the lock means a setter running during binding sets a
            // fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIndustryRank = this.showIndustryRank;
        java.lang.Boolean showGradeContent = this.showGradeContent;
        boolean showIndustryRankAndroidxDatabindingViewDataBindingSafeUnboxShowIndustryRank = false;
        boolean showGradeContentAndroidxDatabindingViewDataBindingSafeUnboxShowGradeContent = false;
        boolean showGradeContentAndroidxDatabindingViewDataBindingSafeUnboxShowGradeContent1 = false;

        // 0xa is 0x2 plus 0x8: recompute when showIndustryRank changed or everything was
        // invalidated; a null Boolean stays false.
        if ((dirtyFlags & 0xaL) != 0) {
                if (showIndustryRank != null) {
                    showIndustryRankAndroidxDatabindingViewDataBindingSafeUnboxShowIndustryRank = showIndustryRank.booleanValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (showGradeContent != null) {
                    showGradeContentAndroidxDatabindingViewDataBindingSafeUnboxShowGradeContent = showGradeContent.booleanValue();
                }
                // The negation makes the two views always get opposite values, e.g.
                // showGradeContent null gives contentLayout false and performanceForecast true.
                showGradeContentAndroidxDatabindingViewDataBindingSafeUnboxShowGradeContent1 = !showGradeContentAndroidxDatabindingViewDataBindingSafeUnboxShowGradeContent;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.contentLayout, showGradeContentAndroidxDatabindingViewDataBindingSafeUnboxShowGradeContent);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.performanceForecast, showGradeContentAndroidxDatabindingViewDataBindingSafeUnboxShowGradeContent1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The sub RecyclerView and its subtitle receive the same flag, so they change
            // together.
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.subRecyclerView, showIndustryRankAndroidxDatabindingViewDataBindingSafeUnboxShowIndustryRank);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.subtitleText, showIndustryRankAndroidxDatabindingViewDataBindingSafeUnboxShowIndustryRank);
        }
        // Runs the included header's pending bindings after this layout's own views are updated.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
