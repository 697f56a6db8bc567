/*
 * Turns a StockHold and a showCount flag into the texts of the stock-position row. The setters
 * store the value, set a dirty bit (0x1 for vm, 0x2 for showCount) and request a rebind.
 * executeBindings copies and clears the flags under the lock, then recomputes only the views those
 * bits affect. The income and income-rate texts depend on vm alone and go through
 * BindingAdapters.applyStockText. The quantity and currency texts depend on both variables: when
 * showCount is true they come from the holding, and otherwise both show the common_dark_cheast
 * string. The views listed in sViewsWithIds are mapped here but never written.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding2.BindingAdapters;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ItemMineStockPositionBindingImpl extends ItemMineStockPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id are placed in slots 5 to 12 so the superclass constructor can
        // receive them; slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_stock_name, 6);
        sViewsWithIds.put(R.id.ll_stock_time, 7);
        sViewsWithIds.put(R.id.market_iv_market_item_type, 8);
        sViewsWithIds.put(R.id.tv_stock_time, 9);
        sViewsWithIds.put(R.id.tv_count_title, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.tv_stock_value_percent, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineStockPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 for the root, 1 to 4 for the bound texts and 5 to 12 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMineStockPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each slot follows the
        // mapping above; for example, quantityText is slot 1, currencyText is slot 2 and barrier
        // is slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityText.setTag(null);
        this.incomeText.setTag(null);
        this.incomeRateText.setTag(null);
        this.currencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside both masks 0x5 and 0x7, so every
                // bound view is refreshed.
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
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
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
            // Bit 0x1 is set under the lock, so it cannot be lost between the copy and the clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setShowCount(@Nullable java.lang.Boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            // Bit 0x2 affects only the quantity and currency texts, because the income mask 0x5
            // leaves it out.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setter call made during this bind
            // schedules another bind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melritec.common.global.entity.StockHold vm = mVm;
        java.lang.String vmCurrencyValue = null;
        java.lang.String vmInABCAwareStringRMBMboundView4AndroidStringCommonDarkCheast = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxShowCountMboundView2AndroidStringCommonDarkCheastVmQuantityShow = null;
        java.lang.Boolean showCount = mShowCount;
        java.lang.String vmIncomeRateString = null;
        java.lang.String vmIncomeString = null;
        // safeUnbox turns a null showCount into false, so null behaves the same as false below.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCount = false;

        // 0x5 means vm changed or a full invalidate; a showCount change alone (0x2) skips the
        // income texts.
        if ((dirtyFlags & 0x5L) != 0) {



                // When vm is null, both income strings stay null and are still passed to
                // applyStockText.
                if (vm != null) {
                    // read vm.incomeRateString()
                    vmIncomeRateString = vm.incomeRateString();
                    // read vm.incomeString()
                    vmIncomeString = vm.incomeString();
                }
        }
        // 0x7 means any of vm, showCount or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showCount)
                androidxDatabindingViewDataBindingSafeUnboxShowCount = androidx.databinding.ViewDataBinding.safeUnbox(showCount);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowCount) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Worked cases: showCount true with a vm gives vm.getCurrencyValue(); showCount
                // true with a null vm gives null text; showCount false or null gives the
                // common_dark_cheast string whatever vm holds.
                if (androidxDatabindingViewDataBindingSafeUnboxShowCount && vm != null) {
                    // read vm.getCurrencyValue()
                    vmCurrencyValue = vm.getCurrencyValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showCount) ? vm.getCurrencyValue() : currencyText.getResources().getString(R.string.common_dark_cheast)
                vmInABCAwareStringRMBMboundView4AndroidStringCommonDarkCheast = androidxDatabindingViewDataBindingSafeUnboxShowCount ? vmCurrencyValue : currencyText.getResources().getString(R.string.common_dark_cheast);

                // The same variable first holds the holding's quantity text and is then
                // overwritten with the chosen result; when showCount is false the vm read is
                // skipped and the resource string is used instead.
                if (androidxDatabindingViewDataBindingSafeUnboxShowCount && vm != null) {
                    // read vm.getQuantityShowContent()
                    androidxDatabindingViewDataBindingSafeUnboxShowCountMboundView2AndroidStringCommonDarkCheastVmQuantityShow = vm.getQuantityShowContent();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showCount) ? vm.getQuantityShowContent() : quantityText.getResources().getString(R.string.common_dark_cheast)
                androidxDatabindingViewDataBindingSafeUnboxShowCountMboundView2AndroidStringCommonDarkCheastVmQuantityShow = androidxDatabindingViewDataBindingSafeUnboxShowCount ? androidxDatabindingViewDataBindingSafeUnboxShowCountMboundView2AndroidStringCommonDarkCheastVmQuantityShow : quantityText.getResources().getString(R.string.common_dark_cheast);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Quantity and currency are rewritten together whenever any of the three low bits is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, androidxDatabindingViewDataBindingSafeUnboxShowCountMboundView2AndroidStringCommonDarkCheastVmQuantityShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, vmInABCAwareStringRMBMboundView4AndroidStringCommonDarkCheast);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The remaining adapter arguments are fixed at null and false for both income views.
            BindingAdapters.applyStockText(this.incomeText, vmIncomeString, null, false);
            BindingAdapters.applyStockText(this.incomeRateText, vmIncomeRateString, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): showCount
        flag 2 (0x4L): null
        flag 3 (0x8L): !showCount (currencyText)
        flag 4 (0x10L): showCount (currencyText)
        flag 5 (0x20L): !showCount (quantityText)
        flag 6 (0x40L): showCount (quantityText)
    flag mapping end*/
}
