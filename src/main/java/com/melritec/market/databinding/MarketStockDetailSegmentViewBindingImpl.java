/*
 * Concrete binding for a layout with several top-level views. One mapBindings call walks all of
 * them and fills fourteen slots, 0 to 4 from tagged views and 5 to 13 from viewIdMap. Views with
 * public fields go to the base constructor, while two ConstraintLayout views and a FrameLayout
 * stay in private fields. The first root becomes the base class's root and setRootTag tags every
 * root. With no variables, invalidateAll and executeBindings only set and clear the dirty flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketStockDetailSegmentViewBindingImpl extends MarketStockDetailSegmentViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Numbering starts at 5 because slots 0 to 4 hold the tagged views: rootText,
        // headerLayout, chartFrame, contentLayout and footerLayout.
        viewIdMap.put(com.melritec.market.R.id.cl_title_view, 5);
        viewIdMap.put(com.melritec.market.R.id.tv_currency, 6);
        viewIdMap.put(com.melritec.market.R.id.pie_chart, 7);
        viewIdMap.put(com.melritec.market.R.id.tv_empty, 8);
        viewIdMap.put(com.melritec.market.R.id.tv_yoy, 9);
        viewIdMap.put(com.melritec.market.R.id.recyclerView, 10);
        viewIdMap.put(com.melritec.market.R.id.top_mask, 11);
        viewIdMap.put(com.melritec.market.R.id.bottom_mask, 12);
        viewIdMap.put(com.melritec.market.R.id.tv_more_view, 13);
    }

    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final FrameLayout chartFrame;
    @NonNull
    private final ConstraintLayout footerLayout;
    /**
     * All bits set, so a pending binding is reported until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    // The layout has several root views, so bindings are mapped over all of them.
    public MarketStockDetailSegmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 slots cover indexes 0 through 13.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 14, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags completes the rebind.
            this.dirtyFlags = 0;
        }
    }

    private MarketStockDetailSegmentViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, so getRoot() returns only the first top-level view.
        super(bindingComponent, roots[0], 0
                , (android.view.View) bindings[12]
                , (com.melritec.common.uiLib.CapsuleMenuView) bindings[5]
                , (com.melritec.android.libui.charting.charts.PieChart) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[9]
        );
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.chartFrame = (android.widget.FrameLayout) bindings[2];
        this.chartFrame.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.footerLayout.setTag(null);
        // contentLayout and rootText are tagged views too; they are reached through the base
        // fields set in super, so their tags are cleared after it.
        this.contentLayout.setTag(null);
        this.rootText.setTag(null);

        // Records this binding on every root view, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }
}
