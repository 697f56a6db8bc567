/*
 * Concrete binding for the share position row. It stores the vm and showCount variables and
 * records changes in mDirtyFlags: 0x1 for vm, 0x2 for showCount and 0x4 for a full invalidation.
 * Setters and invalidateAll set bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock and rewrites only the texts whose inputs changed: market name, income
 * rate, quantity and a currency value.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.wealth.BR;
import com.melritec.wealth.R;

public class ItemWealthSharePositionBindingImpl extends ItemWealthSharePositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only the views without an expression. The root (slot 0) and the four text-bound
        // views (slots 1 to 4) are placed by mapBindings without entries here, giving 9 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_stock_time, 5);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_count_title, 6);
        sViewsWithIds.put(com.melritec.wealth.R.id.barrier, 7);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_stock_value_percent, 8);
    }
    /**
     * The root and the currency TextView have no public field, so they are kept here. mboundView3
     * receives the currency text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Replaced with 0x4 by the constructor's invalidateAll before any bind pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWealthSharePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWealthSharePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags on the root and the four views that receive text.
        this.tvIncomeRate.setTag(null);
        this.tvMarket.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enters every branch in executeBindings, because each mask tested there
                // (0x5, 0x7) includes it.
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
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.melritec.common.global.entity.StockHold) variable);
        }
        else if (BR.showCount == variableId) {
            setShowCount((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melritec.common.global.entity.StockHold Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is ORed in, so a pending showCount change (0x2) or invalidation (0x4) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // After listeners are notified, requestRebind schedules executeBindings rather than
        // running it inline.
        super.requestRebind();
    }
    @Override
    public void setShowCount(@Nullable java.lang.Boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter called during this pass sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melritec.common.global.entity.StockHold vm = mVm;
        java.lang.Boolean showCount = mShowCount;
        java.lang.String vmIncomeRateString = null;
        java.lang.String vmNameMarket = null;
        java.lang.String vmQuantityShowContent = null;
        java.lang.String vmCurrencyValue = null;
        java.lang.String quantityText = null;
        java.lang.String currencyText = null;
        boolean showCountUnboxed = false;

        // Market and income rate depend only on vm, so they are recomputed when vm changed or on a
        // full invalidation. A null vm leaves both values null, and the views receive null text.
        if (((dirtyFlags & 0x5L) != 0) && vm != null) {
            vmIncomeRateString = vm.incomeRateString();
            vmNameMarket = vm.getNameMarket();
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null showCount to false.
            showCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showCount);
            // flags 0x10/0x40 select the shown values, 0x8/0x20 the placeholders
            if (showCountUnboxed) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
        }
        // The vm getters run only on the shown branch; when showCount is false they are never
        // called. For example, setShowCount(true) alone gives dirty 0x2, which becomes 0x52 here.
        // Then getQuantityShowContent and getCurrencyValue run while the 0x5 market branch is
        // skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            if (((dirtyFlags & 0x10L) != 0) && vm != null) {
                vmQuantityShowContent = vm.getQuantityShowContent();
            }
            if (((dirtyFlags & 0x40L) != 0) && vm != null) {
                vmCurrencyValue = vm.getCurrencyValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (showCountUnboxed) {
                quantityText = vmQuantityShowContent;
            }
            else {
                // In the hidden case both views show the same string resource, each read through
                // that view's own Resources.
                quantityText = tvQuantity.getResources().getString(R.string.common_dark_cheast);
            }
            if (!showCountUnboxed) {
                currencyText = mboundView3.getResources().getString(R.string.common_dark_cheast);
            }
            else {
                currencyText = vmCurrencyValue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts are rewritten whenever vm, showCount or a full invalidation changed,
            // because either input alters them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currencyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarket, vmNameMarket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeRate, vmIncomeRateString);
        }
    }
}
