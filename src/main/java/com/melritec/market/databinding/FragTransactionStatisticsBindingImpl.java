/*
 * Wires the frag_transaction_statistics layout. The view tree is mapped into 16 slots, with the
 * header_transaction_statistics_data include placed at slot 4 inside the CollapsingToolbarLayout
 * at slot 1. This binding has no bound views of its own. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all passed on to the contained header binding, so the
 * header is refreshed whenever this binding binds. A dataMark change reported for the header
 * through slot 0 sets bit 0x1.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.market.R;
import com.melritec.market.BR;

public class FragTransactionStatisticsBindingImpl extends FragTransactionStatisticsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include table is sized to the 16 binding slots. setIncludes on slot 1 tells
        // mapBindings to build the header binding into slot 4.
        includedLayouts = new IncludedLayouts(16);
        includedLayouts.setIncludes(1,
                new String[]{"header_transaction_statistics_data"},
                new int[]{4},
                new int[]{R.layout.header_transaction_statistics_data});
        viewIdMap = new SparseIntArray();
        // Slot 3 holds the raw view of the empty-trades group, which the constructor wraps with
        // MarketEmptyTradesBinding.bind.
        viewIdMap.put(R.id.group_empty_trades, 3);
        viewIdMap.put(R.id.v_group_bg, 5);
        viewIdMap.put(R.id.tv_pick_date, 6);
        viewIdMap.put(R.id.space, 7);
        viewIdMap.put(R.id.barrier, 8);
        viewIdMap.put(R.id.tv_pick_trade_type, 9);
        viewIdMap.put(R.id.group_pick, 10);
        viewIdMap.put(R.id.app_bar_layout, 11);
        viewIdMap.put(R.id.group_statistics_title, 12);
        viewIdMap.put(R.id.tv_current_top, 13);
        viewIdMap.put(R.id.refresh_layout, 14);
        viewIdMap.put(R.id.rv_data, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags;

    public FragTransactionStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts,
                viewIdMap));
    }

    private FragTransactionStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Uses 1 observable slot, the one onFieldChange handles as slot 0. A missing empty-trades
        // view gives a null binding instead of a call to bind on null.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , bindings[3] != null ? MarketEmptyTradesBinding.bind((View) bindings[3]) : null
                , (com.melritec.market.databinding.HeaderTransactionStatisticsDataBinding) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.FrameLayout) bindings[12]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.Space) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[5]
        );
        this.dirtyFlags = -1L;
        // Must run after super, because only then is headerBinding assigned. It makes this binding
        // the header's container.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation. The header is invalidated as well, so both rebind on
            // the next pass.
            this.dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings is what drives the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the header's LiveData observers on the same lifecycle as
        // this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupHead(
                        (com.melritec.market.databinding.HeaderTransactionStatisticsDataBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeGroupHead(
            com.melritec.market.databinding.HeaderTransactionStatisticsDataBinding groupHead,
            int fieldId) {
        // Only the header's dataMark property marks this binding dirty. Other property ids return
        // false.
        if (fieldId == BR.dataMark) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. No view here depends on them, so the
            // only remaining work is the header pass below.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(headerBinding);
    }
}
