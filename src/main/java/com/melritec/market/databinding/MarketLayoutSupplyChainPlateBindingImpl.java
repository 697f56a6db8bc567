/*
 * Concrete binding for market_layout_supply_chain_plate; the layout has no variables or observed
 * fields, so the binding only keeps track of a dirty flag. The public constructor maps the view
 * tree into a four-slot array, with slot 0 the root LinearLayout and slots 1 to 3 the views listed
 * in sViewsWithIds, and then passes those views to the base constructor. invalidateAll marks the
 * binding dirty and requests a rebind, while executeBindings only clears the flag, so
 * hasPendingBindings is true from construction until the first execution.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketLayoutSupplyChainPlateBindingImpl extends MarketLayoutSupplyChainPlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to its slot in the bindings array, and these numbers must agree with
        // the casts in the private constructor; for example, bindings[2] is read as the
        // RecyclerView.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_not_available_expect, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MarketLayoutSupplyChainPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root in slot 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MarketLayoutSupplyChainPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[1]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can then associate this binding
        // with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a pass
                // is pending.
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
            // There is nothing to write to the views, so executing only marks the binding clean
            // and ends pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
