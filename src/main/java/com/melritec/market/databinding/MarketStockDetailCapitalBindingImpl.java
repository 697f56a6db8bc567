/*
 * Fills the capital binding from 22 slots: slot 0 is the root ConstraintLayout, 1 and 2 are the
 * inflow and outflow labels, 3 and 4 are the two included graphs, and 5 to 21 are views found only
 * by id. The constructor passes these to the parent, registers the includes as contained bindings
 * and invalidates. A full rebind, bit 0x4, builds both labels from resource strings, while a
 * groupChart change in either include sets bit 0x1 or 0x2. Invalidation, pending checks, lifecycle
 * owner and execution all forward to both includes.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.R;

public class MarketStockDetailCapitalBindingImpl extends MarketStockDetailCapitalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Index 0 places both includes under the root; the flow vertical graph fills slot 3 and
        // the history graph slot 4.
        sIncludes.setIncludes(0
                , new String[]{"stock_capital_flow_vert_graph", "stock_capital_history_graph"}
                , new int[]{3, 4},
                new int[]{R.layout.stock_capital_flow_vert_graph,
                        R.layout.stock_capital_history_graph});
        // Each entry maps a view id to its slot. The constructor casts slot 8 to CircleChart and
        // slot 17 to MinutesChart, so an id or type change here must match those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_circle_chart, 5);
        sViewsWithIds.put(R.id.tv_capital_title, 6);
        sViewsWithIds.put(R.id.img_capital_tips, 7);
        sViewsWithIds.put(R.id.group_circle_chart, 8);
        sViewsWithIds.put(R.id.view_line_out, 9);
        sViewsWithIds.put(R.id.tv_outflow, 10);
        sViewsWithIds.put(R.id.line_vert, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_inflow, 13);
        sViewsWithIds.put(R.id.space_circle_chart, 14);
        sViewsWithIds.put(R.id.bg_k_line_chart, 15);
        sViewsWithIds.put(R.id.tv_capital_direction_title, 16);
        sViewsWithIds.put(R.id.group_k_Line_chart, 17);
        sViewsWithIds.put(R.id.space_k_line_chart, 18);
        sViewsWithIds.put(R.id.bg_graph_chart, 19);
        sViewsWithIds.put(R.id.tv_capital_history_title, 20);
        sViewsWithIds.put(R.id.space_graph_chart, 21);
    }
    /**
     * The root from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: history graph changed, bit 1: flow graph changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public MarketStockDetailCapitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root view, not an array of roots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MarketStockDetailCapitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field ids, 0 and 1, which onFieldChange maps to the history and flow
        // includes.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[15]
                , (com.melritec.common.uiLib.chart.circle.CircleChart) bindings[8]
                , (com.melritec.market.databinding.StockCapitalHistoryGraphBinding) bindings[4]
                , (com.melritec.common.uiLib.chart.minutes.MinutesChart) bindings[17]
                , (com.melritec.market.databinding.StockCapitalFlowVertGraphBinding) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.legacy.widget.Space) bindings[14]
                , (androidx.legacy.widget.Space) bindings[21]
                , (androidx.legacy.widget.Space) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[9]
        );
        // Runs after super because it reads the include fields the parent constructor just
        // assigned.
        setContainedBinding(this.historyGraphBinding);
        setContainedBinding(this.flowVertGraphBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the two bound labels carry tags to clear; the id-only views were found
        // by id.
        this.mboundView0.setTag(null);
        this.inflowLabel.setTag(null);
        this.outflowLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting drops 0x1 and 0x2, which executeBindings never reads, so no pending work
            // is lost.
            mDirtyFlags = 0x4L;
        }
        // Includes keep their own flags, so each is invalidated apart from this one.
        flowVertGraphBinding.invalidateAll();
        historyGraphBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either include has work, even when this binding is clean.
        if (flowVertGraphBinding.hasPendingBindings()) {
            return true;
        }
        if (historyGraphBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flowVertGraphBinding.setLifecycleOwner(lifecycleOwner);
        historyGraphBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set, though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupHoriGraphChart((com.melritec.market.databinding.StockCapitalHistoryGraphBinding) object, fieldId);
            case 1 :
                return onChangeGroupVertGraphChart((com.melritec.market.databinding.StockCapitalFlowVertGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupHoriGraphChart(com.melritec.market.databinding.StockCapitalHistoryGraphBinding GroupHoriGraphChart, int fieldId) {
        // Only a groupChart change counts; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == com.melritec.market.BR.groupChart) {
            synchronized (this) {
                    // ORs in bit 0x1 under the lock, keeping bits already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupVertGraphChart(com.melritec.market.databinding.StockCapitalFlowVertGraphBinding GroupVertGraphChart, int fieldId) {
        if (fieldId == com.melritec.market.BR.groupChart) {
            synchronized (this) {
                    // Sets bit 0x2 for the flow include, by the same rule as bit 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null unless bit 0x4 is set, and are only read under that same bit.
        android.content.res.Resources inflowLabelAndroidResourcesString = null;
        java.lang.String inflowLabelAndroidResourcesGetStringInflow = null;
        android.content.res.Resources outflowLabelAndroidResourcesString = null;
        android.content.res.Resources inflowLabelAndroidResourcesString1 = null;
        java.lang.String inflowLabelAndroidResourcesGetStringColon = null;
        android.content.res.Resources outflowLabelAndroidResourcesString1 = null;
        java.lang.String outflowLabelAndroidResourcesAndOutflow = null;
        java.lang.String outflowLabelAndroidResourcesAndOutCommon = null;
        java.lang.String inflowLabelAndroidResourcesGetStringInflowAndroidResourcesGetStringCommonColon = null;
        java.lang.String outflowLabelAndroidResourcesGetStringOutflowAndroidResourcesGetStringColon = null;

        // Only a full rebind reads resources. After a history groupChart change alone, dirtyFlags
        // is 0x1 and 0x1 & 0x4 is 0, so the labels keep their text while the includes still
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
                // read inflowLabel.getResources().getString(R.string.market_inflow)
                inflowLabelAndroidResourcesString = inflowLabel.getResources();
                // Strings come from the label's own resources, so they follow its configuration.
                inflowLabelAndroidResourcesGetStringInflow = inflowLabelAndroidResourcesString.getString(R.string.market_inflow);
                // read inflowLabel.getResources().getString(R.string.common_colon)
                inflowLabelAndroidResourcesString1 = inflowLabel.getResources();
                inflowLabelAndroidResourcesGetStringColon = inflowLabelAndroidResourcesString1.getString(R.string.common_colon);
                // read inflowLabel.getResources().getString(R.string.market_inflow) + inflowLabel.getResources().getString(R.string.common_colon)
                inflowLabelAndroidResourcesGetStringInflowAndroidResourcesGetStringCommonColon = inflowLabelAndroidResourcesGetStringInflow + inflowLabelAndroidResourcesGetStringColon;

                // read outflowLabel.getResources().getString(R.string.market_outflow)
                outflowLabelAndroidResourcesString = outflowLabel.getResources();
                // The outflow label is built the same way, from market_outflow and common_colon.
                outflowLabelAndroidResourcesAndOutflow = outflowLabelAndroidResourcesString.getString(R.string.market_outflow);
                // read outflowLabel.getResources().getString(R.string.common_colon)
                outflowLabelAndroidResourcesString1 = outflowLabel.getResources();
                outflowLabelAndroidResourcesAndOutCommon = outflowLabelAndroidResourcesString1.getString(R.string.common_colon);
                // read outflowLabel.getResources().getString(R.string.market_outflow) + outflowLabel.getResources().getString(R.string.common_colon)
                outflowLabelAndroidResourcesGetStringOutflowAndroidResourcesGetStringColon = outflowLabelAndroidResourcesAndOutflow + outflowLabelAndroidResourcesAndOutCommon;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inflowLabel, inflowLabelAndroidResourcesGetStringInflowAndroidResourcesGetStringCommonColon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outflowLabel, outflowLabelAndroidResourcesGetStringOutflowAndroidResourcesGetStringColon);
        }
        // Includes run their own bindings on every pass, after the labels, whatever bits were set
        // here.
        executeBindingsOn(flowVertGraphBinding);
        executeBindingsOn(historyGraphBinding);
    }
}
