/*
 * Binds a StockHold and a show-count flag to a position row, using a long of dirty bits to limit
 * each refresh to the views whose inputs changed. Setters record a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under a lock, reads only the values those bits
 * need, and writes text to the four bound TextViews. When showCount is false or null, quantity and
 * currency value get a placeholder string instead of the holding's data. Income and income rate go
 * through BindingAdapters.applyStockText.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ItemChooseMineStockPositionBindingImpl extends ItemChooseMineStockPositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings. Slots 1 to 4 do not
        // appear here: those four text views are the bound ones and are found another way. Slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.ctv_check, 6);
        sViewsWithIds.put(R.id.tv_stock_name, 7);
        sViewsWithIds.put(R.id.ll_stock_time, 8);
        sViewsWithIds.put(R.id.market_iv_market_item_type, 9);
        sViewsWithIds.put(R.id.tv_stock_time, 10);
        sViewsWithIds.put(R.id.tv_count_title, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.tv_stock_value_percent, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChooseMineStockPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at 0 and the views at 1 to 13. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChooseMineStockPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on the root and the four bound text views after mapping. This
        // keeps them from holding those values during normal use.
        this.mboundView0.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvIncomeRate.setTag(null);
        this.tvIncome.setTag(null);
        this.tvCurrencyValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both the 0x5 and 0x7 masks in executeBindings
                // include it, so every block runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for vm or showCount. A value of the wrong type throws
        // ClassCastException at the cast.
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
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 re-reads the income strings, and through the 0x7 mask it also recomputes
            // quantity and currency value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setShowCount(@Nullable java.lang.Boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            // Bit 0x2 alone fails the 0x5 test, so changing only showCount never touches tvIncome
            // or tvIncomeRate.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter called during the bind sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melritec.common.global.entity.StockHold vm = this.vm;
        java.lang.Boolean showCount = mShowCount;
        java.lang.String vmIncomeRateString = null;
        java.lang.String vmIncomeString = null;
        java.lang.String vmQuantityShowContent = null;
        java.lang.String vmCurrencyValue = null;
        boolean showCountBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm.incomeRateString()
                    vmIncomeRateString = vm.incomeRateString();
                    // read vm.incomeString()
                    vmIncomeString = vm.incomeString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewDataBinding.safeUnbox(showCount)
                showCountBoolean = ViewDataBinding.safeUnbox(showCount);
            if((dirtyFlags & 0x7L) != 0) {
                if(showCountBoolean) {
                        // 0x50 (flags 4 and 6) marks the visible branch, so that the getters below
                        // are read. The value 0x28 chooses the placeholder branch. For example,
                        // setShowCount(false) alone gives 0x2 | 0x28 = 0x2A. That fails the 0x50
                        // test, so no getter is read, and both views get the placeholder.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Example: setVm(h) with showCount true gives 0x1 | 0x50 = 0x51. Both getters are
                // read, provided h is not null, and both texts are replaced. With a null vm they
                // stay null and the views get null text.
                if ((dirtyFlags & 0x40L) != 0 && vm != null) {
                    // read vm.getQuantityShowContent()
                    vmQuantityShowContent = vm.getQuantityShowContent();
                }
                if ((dirtyFlags & 0x10L) != 0 && vm != null) {
                    // read vm.getCurrencyValue()
                    vmCurrencyValue = vm.getCurrencyValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // hidden counts show the dark placeholder text instead of the values
            if (!showCountBoolean) {
                // When counts are hidden, both values are replaced by the common_dark_cheast
                // string resource, whatever the vm holds.
                vmCurrencyValue = tvCurrencyValue.getResources().getString(R.string.common_dark_cheast);
            }
            if (!showCountBoolean) {
                vmQuantityShowContent = tvQuantity.getResources().getString(R.string.common_dark_cheast);
            }
        }
        else {
            vmCurrencyValue = null;
            vmQuantityShowContent = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, vmQuantityShowContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyValue, vmCurrencyValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The null and false arguments are passed unchanged on every call. Only the string
            // comes from the vm, and it is null when the vm is null.
            BindingAdapters.applyStockText(this.tvIncomeRate, vmIncomeRateString, null, false);
            BindingAdapters.applyStockText(this.tvIncome, vmIncomeString, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): showCount
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): showCount false
        flag 4 (0x10L), flag 6 (0x40L): showCount true
    flag mapping end*/
}
