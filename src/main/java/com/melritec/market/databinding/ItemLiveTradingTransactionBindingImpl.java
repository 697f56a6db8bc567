/*
 * Binds one trade row: a Trade held as vm and a market id string feed three text views, the amount
 * through a unit adapter, the price as plain text and the time through a date adapter that also
 * takes the market id. Setters record a bit in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock and updates only the views whose inputs
 * changed. Bit 0x1 marks vm, 0x2 marks marketId, and 0x4, set by invalidateAll, forces every view
 * to update.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.BR;

public class ItemLiveTradingTransactionBindingImpl extends ItemLiveTradingTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The bg_item view fills slot 4 of the bindings array, which the constructor passes to the
        // base class as its first view.
        sViewsWithIds.put(R.id.bg_item, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLiveTradingTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveTradingTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills all three text views even if no setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.melritec.market.mvp.model.entity.Trade) variable);
        }
        else if (BR.marketId == variableId) {
            setMarketId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the trade before setting bit 0x1, so the pending rebind reads the new value.
     */
    @Override
    public void setVm(@Nullable com.melritec.market.mvp.model.entity.Trade Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMarketId(@Nullable java.lang.String MarketId) {
        this.mMarketId = MarketId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marketId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step lets a setter that runs during
            // binding set fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.melritec.market.mvp.model.entity.Trade Vm = vm;
        java.lang.String MarketId = mMarketId;
        long vmTimestamp = 0L;
        long vmAmount = 0L;
        java.lang.String vmPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.timestamp
                    vmTimestamp = Vm.getTimestamp();
                }


                // Amount and price depend only on vm, so mask 0x5 skips them when only marketId
                // changed: flags 0x2 give 0x2 & 0x5 = 0. With a null vm they stay 0 and null.
                if ((dirtyFlags & 0x5L) != 0 && Vm != null) {
                    // read vm.amount
                    vmAmount = Vm.getAmount();
                    // read vm.price
                    vmPrice = Vm.getPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melritec.market.mvvm.adapter.AmountBindingAdapter.bindTransformUnit(this.tvAmount, vmAmount, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits because the time text depends on both the timestamp
            // and the market id.
            com.melritec.market.mvvm.adapter.AmountBindingAdapter.bindTransformDate(this.tvTime, vmTimestamp, this.tvTime.getResources().getString(R.string.transform_date_hm), MarketId, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): marketId
        flag 2 (0x4L): null
    flag mapping end*/
}
