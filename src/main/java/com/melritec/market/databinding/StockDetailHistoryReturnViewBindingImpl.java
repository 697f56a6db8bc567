/*
 * Concrete binding for the history return layout, whose top level may span several root views. Its
 * constructor resolves thirteen tagged views into the superclass fields and clears their tags.
 * After that it keeps only a dirty flag, since there are no variables or observed fields. With no
 * id table, every view has to carry a binding tag in the layout to reach its slot.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StockDetailHistoryReturnViewBindingImpl extends StockDetailHistoryReturnViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, a view reaches its slot only through its binding tag.
        sViewsWithIds = null;
    }

    public StockDetailHistoryReturnViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are 13 slots, indices 0 to 12, one for each superclass field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private StockDetailHistoryReturnViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: titleBar is slot 0 and chart is slot 11, so
        // changing a cast index moves a view into a different field.
        super(bindingComponent, roots[0]
            , 0
            , (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[11]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[12]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[5]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[7]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[9]
            , (com.melritec.common.uiLib.indicate.SwitchIndicator) bindings[4]
            , (com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView) bindings[1]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each of the 13 placed views, leaving the tag free for other code.
        this.chart.setTag(null);
        this.emptyView.setTag(null);
        this.pointOne.setTag(null);
        this.pointTwo.setTag(null);
        this.pointThree.setTag(null);
        this.switchIndicator.setTag(null);
        this.timeChoseView.setTag(null);
        this.titleBar.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        // Marks the roots as belonging to this binding, then flags it dirty for the first pass.
        setRootTag(roots);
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
        // No variables are declared, so any id is accepted, nothing is stored, and true is
        // returned.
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
