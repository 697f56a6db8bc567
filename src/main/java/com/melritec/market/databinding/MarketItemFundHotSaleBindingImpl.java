/*
 * Locates the hot-sale row's views in one walk of the inflated tree and passes them up to the
 * parent binding as typed fields. The root itself is slot 0 and is not kept in a field; its plain
 * tag is cleared and this binding is recorded on it. Construction ends with invalidateAll, so a
 * pass is scheduled. The layout has no variables or expressions, so that pass only clears
 * mDirtyFlags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * A concrete binding in which all view lookup happens in the constructors.
 */
public class MarketItemFundHotSaleBindingImpl extends MarketItemFundHotSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own bindings here.
        sIncludes = null;
        // The tagged root is slot 0; the views the callers read are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the chart, and slots 2 to 8 go to the parent in parameter order; for
        // example, R.id.tv_rank at slot 5 becomes tvRank.
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.tv_currency, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_period, 4);
        sViewsWithIds.put(R.id.tv_rank, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.tv_risk, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public MarketItemFundHotSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MarketItemFundHotSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if the layout's view at that id is of another
        // class.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.chart.MinutesChartView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root after its plain tag was cleared just above.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 with a rebind requested, after every field is set.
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
            // True until executeBindings clears the flag, for example right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id, including ones this layout does not declare, is answered with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole of a pass, because no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
}
