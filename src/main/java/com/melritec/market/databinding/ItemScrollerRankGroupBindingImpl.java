/*
 * Concrete binding for item_scroller_rank_group over an array of roots. A static id table lets
 * mapBindings place the chart in slot 1 and the draw item view in slot 2, while slot 0 is the
 * tagged root LinearLayout. There are no variables; invalidateAll marks the binding pending and
 * executeBindings only clears that mark.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.widget.RankDrawItemView;

public class ItemScrollerRankGroupBindingImpl extends ItemScrollerRankGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices the private constructor casts.
        sViewsWithIds.put(R.id.market_chart_market_item, 1);
        sViewsWithIds.put(R.id.layer_draw, 2);
    }

    public ItemScrollerRankGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: 0 for the root layout, 1 and 2 for the views found by id in the table
        // above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ItemScrollerRankGroupBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, the view whose id is layer_draw lands in bindings[2] and becomes
        // rankDrawItemView; roots[0] is used as the binding's root.
        super(bindingComponent, roots[0], 0
                , (RankDrawItemView) bindings[2]
                , (LinearLayout) bindings[0]
                , (MinutesChartView) bindings[1]
        );
        // Clears the marker tag left on the root layout once it is held in contentLayout.
        this.contentLayout.setTag(null);
        setRootTag(roots);
        // Sets a nonzero flag, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
