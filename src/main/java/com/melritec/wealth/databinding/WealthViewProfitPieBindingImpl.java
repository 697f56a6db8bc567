/*
 * Builds the profit pie binding from an inflated root. mapBindings walks the tree once: it puts
 * the root in slot 0 and each view whose id is in sViewsWithIds in that id's slot. The private
 * constructor then hands slots 1 to 7 to the view fields. There are no variables or observables,
 * so the only state is mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Binding for wealth_view_profit_pie with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthViewProfitPieBindingImpl extends WealthViewProfitPieBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slot numbers must
     * match the casts in the private constructor, so changing one means changing both.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending; it is read and written only under this object's lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WealthViewProfitPieBindingImpl.sViewsWithIds.put(R.id.layout_negative, 1);
        WealthViewProfitPieBindingImpl.sViewsWithIds.put(R.id.pie_chart, 2);
        WealthViewProfitPieBindingImpl.sViewsWithIds.put(R.id.rv_profit, 3);
        WealthViewProfitPieBindingImpl.sViewsWithIds.put(R.id.segment_view, 4);
        WealthViewProfitPieBindingImpl.sViewsWithIds.put(R.id.tv_negative_percent, 5);
        WealthViewProfitPieBindingImpl.sViewsWithIds.put(R.id.tv_update_time, 6);
        WealthViewProfitPieBindingImpl.sViewsWithIds.put(R.id.view_negative_color, 7);
    }

    public WealthViewProfitPieBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the array length: slot 0 for the root plus one slot for each of the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, WealthViewProfitPieBindingImpl.sIncludes, WealthViewProfitPieBindingImpl.sViewsWithIds));
    }

    private WealthViewProfitPieBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[1], (com.melritec.common.uiLib.chart.circle.CircleChart)bindings[2], (RecyclerView)bindings[3], (global.longbridge.libpierui.segment.SegmentedControlView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (com.melritec.android.mdwealth.export.view.WealthCircleView)bindings[7]);
        // All bits are set until the invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Tags the root with this binding so a later lookup on that root finds it.
        this.setRootTag(root);
        // Schedules the first executeBindings, which writes nothing to the views and only clears
        // the flag.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, nothing is written to the views. Clearing the flag under the lock
            // makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the single bit set by invalidateAll is ever used, so any nonzero value means
            // pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit, because one bit is all this binding tracks.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable field is registered, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Refuses every variable id by returning false.
        return false;
    }
}
