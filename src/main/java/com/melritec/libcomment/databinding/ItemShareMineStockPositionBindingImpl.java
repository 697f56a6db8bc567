/*
 * Concrete binding that writes a StockHold's quantity, currency value and income rate into three
 * text views. Quantity and value are replaced by a placeholder string unless showCount is true.
 * Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * depend on them. The other bound views are held as references and never written here.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding2.BindingAdapters;

import com.melritec.common.global.entity.StockHold;
import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ItemShareMineStockPositionBindingImpl extends ItemShareMineStockPositionBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 10 of the 11-slot bindings array; slots 0 to 3 are the root
        // and the three text views that carry expressions, which mapBindings finds by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_stock_name, 4);
        sViewsWithIds.put(R.id.ll_stock_time, 5);
        sViewsWithIds.put(R.id.market_iv_market_item_type, 6);
        sViewsWithIds.put(R.id.tv_stock_time, 7);
        sViewsWithIds.put(R.id.tv_count_title, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.tv_stock_value_percent, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemShareMineStockPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the four tagged slots plus the seven id-mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShareMineStockPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the abstract constructor; e.g. bindings[1] becomes
        // tvStockQuantity and bindings[2] tvStockValue, so swapping slots would write each value
        // into the other's view. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
        // binding on the root so DataBindingUtil can find it from the view.
        this.rootLayout.setTag(null);
        this.tvStockQuantity.setTag(null);
        this.tvIncomeRate.setTag(null);
        this.tvStockValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three text views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any earlier bits, which is harmless
                // because 0x4 alone satisfies every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave state untouched and return false; a value of the wrong type for a
        // known id throws ClassCastException from the cast.
        if (BR.vm == variableId) {
            setVm((StockHold) variable);
        }
        else if (BR.showCount == variableId) {
            setShowCount((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StockHold Vm) {
        // The field is written before the bit is set and the rebind requested, so the rebind that
        // follows reads the new value.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setShowCount(@Nullable Boolean ShowCount) {
        this.showCount = ShowCount;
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
        long dirtyFlags = 0;
        // Snapshotting and clearing under the same lock the setters use means a change made during
        // this pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockHold vm = this.vm;
        Boolean showCount = this.showCount;
        String vmIncomeRateString = null;
        boolean showCountBoolean = false;
        String showCountTvStockValuePercentAndroidStringCommonDarkCheastTvStockQuantityAndroidStringCommonDarkCheastVmCurrencyValue = null;
        String showCountTvStockQuantityAndroidStringCommonDarkCheastVmQuantityShowContentTvStockValueAndroidStringCommonDarkCheast = null;

        // 0x5 covers vm or invalidate-all; only those affect the income-rate text, so a change to
        // showCount alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm.incomeRateString()
                    vmIncomeRateString = vm.incomeRateString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read showCount.booleanValue()
                showCountBoolean = ViewDataBinding.safeUnbox(showCount);
            if((dirtyFlags & 0x7L) != 0) {
                if(showCountBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // hidden values are masked with a placeholder string
                showCountTvStockQuantityAndroidStringCommonDarkCheastVmQuantityShowContentTvStockValueAndroidStringCommonDarkCheast = ((showCountBoolean) ? ((vm != null) ? (vm.getQuantityShowContent()) : (null)) : (tvStockQuantity.getResources().getString(R.string.common_dark_cheast)));
                // e.g. showCount true with vm null leaves both texts null rather than the
                // placeholder.
                showCountTvStockValuePercentAndroidStringCommonDarkCheastTvStockQuantityAndroidStringCommonDarkCheastVmCurrencyValue = ((showCountBoolean) ? ((vm != null) ? (vm.getCurrencyValue()) : (null)) : (tvStockValue.getResources().getString(R.string.common_dark_cheast)));
        }
        // Both texts depend on vm and showCount, so they are rewritten whenever either bit or
        // invalidate-all is set.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(tvStockQuantity, showCountTvStockQuantityAndroidStringCommonDarkCheastVmQuantityShowContentTvStockValueAndroidStringCommonDarkCheast);
            TextViewBindingAdapter.setText(tvStockValue, showCountTvStockValuePercentAndroidStringCommonDarkCheastTvStockQuantityAndroidStringCommonDarkCheastVmCurrencyValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Runs even when vm is null, passing a null income-rate string.
                BindingAdapters.applyStockText(this.tvIncomeRate, vmIncomeRateString, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): showCount
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): showCount is false, value text
        flag 4 (0x10L): showCount is true, vm.getCurrencyValue()
        flag 5 (0x20L): showCount is false, quantity text
        flag 6 (0x40L): showCount is true, vm.getQuantityShowContent()
    flag mapping end*/
}
