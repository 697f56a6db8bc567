/*
 * Concrete binding for the full shareholder layout, with no variables or expressions. Its
 * constructor maps the tree into ten slots, passes nine typed views to the base fields and keeps
 * the CoordinatorLayout root itself. It then tags the root and marks the binding dirty; the later
 * executeBindings pass only clears that state.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketShareholderFragmentAllBindingImpl extends MarketShareholderFragmentAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings, with 0 reserved for the root. For
        // example, R.id.table_view is 9, so tableView receives bindings[9] cast to the table view
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_shareholders_type, 2);
        sViewsWithIds.put(R.id.pie_chart_view, 3);
        sViewsWithIds.put(R.id.pie_chart_dot_view, 4);
        sViewsWithIds.put(R.id.tv_major_shareholders, 5);
        sViewsWithIds.put(R.id.img_share, 6);
        sViewsWithIds.put(R.id.img_tips, 7);
        sViewsWithIds.put(R.id.tv_period, 8);
        sViewsWithIds.put(R.id.table_view, 9);
    }
    /**
     * The base class declares no field for the root, so it is kept here. bindings[0] must be a
     * CoordinatorLayout or the constructor's cast throws.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public MarketShareholderFragmentAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MarketShareholderFragmentAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.melritec.android.mdmarket.export.chart.LBUSPieChartDotView) bindings[4]
            , (com.melritec.android.mdmarket.export.chart.pie.LBPieChart) bindings[3]
            , (com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag used during mapping from the root.
        this.rootLayout.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit; requestRebind then schedules executeBindings.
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
        // There are no observable fields (the count passed to super is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll reduces the value to 0x1, so
     * hasPendingBindings is true from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
