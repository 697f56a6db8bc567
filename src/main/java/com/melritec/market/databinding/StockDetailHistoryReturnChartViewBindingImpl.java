/*
 * Wires a layout with one or more top-level views to the chart, point, arrow and value fields of
 * its binding superclass. mapBindings fills a 14-slot array from the layout's binding tags and the
 * id table below. The private constructor then casts each slot into a superclass parameter, keeps
 * two row layouts itself and clears the tags it matched. After that only a dirty flag is tracked,
 * because there are no variables and executeBindings writes nothing to the views.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class StockDetailHistoryReturnChartViewBindingImpl extends StockDetailHistoryReturnChartViewBinding {

    /**
     * No layouts are included, so mapBindings gets null here and resolves views only by tag and by
     * the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag are placed by id: for example
        // tv_change_rate_second goes to slot 10, which the constructor casts to a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_change_rate_second, 10);
        sViewsWithIds.put(R.id.iv_change_arrow_second, 11);
        sViewsWithIds.put(R.id.tv_change_rate_first, 12);
        sViewsWithIds.put(R.id.iv_change_arrow_first, 13);
    }

    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.LinearLayout layoutBottom;

    public StockDetailHistoryReturnChartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count of 14 is the highest slot used, 13, plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private StockDetailHistoryReturnChartViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[7]
            , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[3]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[9]
            , (com.melritec.market.mvvm.ui.widget.ChangeAnalysisArrowView) bindings[13]
            , (com.melritec.market.mvvm.ui.widget.ChangeAnalysisArrowView) bindings[11]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[5]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tags mapBindings matched for slots 0 to 9; the views in slots 10 to 13 were
        // found by id and keep their tags.
        this.leftChart.setTag(null);
        this.rightChart.setTag(null);
        this.emptyView.setTag(null);
        // Slots 4 and 8 have no field in the superclass, so this class holds those two row layouts
        // itself.
        this.layoutTop = (android.widget.LinearLayout) bindings[4];
        this.layoutTop.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[8];
        this.layoutBottom.setTag(null);
        this.leftPointView.setTag(null);
        this.rightPointView.setTag(null);
        this.firstValueTv.setTag(null);
        this.secondValueTv.setTag(null);
        this.thirdValueTv.setTag(null);
        setRootTag(roots);
        // mDirtyFlags is already all ones here, because field initializers run right after
        // super(); invalidateAll lowers it to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
