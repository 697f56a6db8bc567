/*
 * Concrete binding for history_high_light_detail_view, working with an array of top-level root
 * views rather than a single root. mapBindings fills 19 slots across those roots. Slots 7 to 18
 * come from the ids in sViewsWithIds, while slots 0 to 6 have no id entry and later have their
 * tags cleared. The private constructor casts every slot into the parent's fields and requests the
 * first rebind. The dirty-flag methods only track whether that rebind has run.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HistoryHighLightDetailViewBindingImpl extends HistoryHighLightDetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 7 to 18; slots 0 to 6 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melritec.market.R.id.tv_net_data_title, 7);
        sViewsWithIds.put(com.melritec.market.R.id.tv_lastdone_value, 8);
        sViewsWithIds.put(com.melritec.market.R.id.tv_sh_data_title, 9);
        sViewsWithIds.put(com.melritec.market.R.id.tv_avg_price_value, 10);
        sViewsWithIds.put(com.melritec.market.R.id.tv_sz_data_title, 11);
        sViewsWithIds.put(com.melritec.market.R.id.tv_change_rate_value, 12);
        sViewsWithIds.put(com.melritec.market.R.id.tv_index_title, 13);
        sViewsWithIds.put(com.melritec.market.R.id.tv_change_amount_value, 14);
        sViewsWithIds.put(com.melritec.market.R.id.tv_amount_title, 15);
        sViewsWithIds.put(com.melritec.market.R.id.tv_amount_value, 16);
        sViewsWithIds.put(com.melritec.market.R.id.tv_balance_title, 17);
        sViewsWithIds.put(com.melritec.market.R.id.tv_balance_value, 18);
    }
    // non-zero while a rebind is pending; starts fully dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 19 slots, indices 0 through 18, gathered across all the root views.
     */
    public HistoryHighLightDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private HistoryHighLightDetailViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the view the parent treats as its root. Arguments follow the parent's
        // parameter order; for example, rlAmount takes bindings[5] and tvRoot takes bindings[0].
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[0]
            );
        // Exactly the views in slots 0 to 6, the ones without an id entry, have their tags reset
        // to null after mapping.
        this.rlAmount.setTag(null);
        this.rlBalance.setTag(null);
        this.rlChangeRate.setTag(null);
        this.rlNetData.setTag(null);
        this.rlShData.setTag(null);
        this.rlSzData.setTag(null);
        this.tvRoot.setTag(null);
        // Records this binding on every view in roots, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones initial value with 0x1 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending from construction until executeBindings runs and zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variable fields, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags is the whole bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
