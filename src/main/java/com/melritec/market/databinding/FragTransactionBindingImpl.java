/*
 * Binds a ConstraintLayout screen of quote views to a TransactionViewModel. The current mark id
 * LiveData picks one StockIndexData LiveData out of the view model's map, and that entry's simple
 * name, last done price and change rate drive the text of the tagged TextViews. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits and updates only the views whose inputs changed. Both LiveData objects
 * are observed through registration slots 0 and 1, and they are registered again on each pass, so
 * a new mark id moves observation to the matching map entry.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import binding2.BindingAdapters;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.StockIndexData;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.melritec.market.mvvm.viewmodel.UsBeforeAfterTransactionViewModel;

public class FragTransactionBindingImpl extends FragTransactionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps the layout ids of views without binding expressions to their index in the bindings
        // array. Indices 0 to 4 are the root and the tagged text views, which mapBindings finds by
        // their tags, so none of them appears here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_title, 5);
        viewIdMap.put(R.id.tv_transaction_single_title, 6);
        viewIdMap.put(R.id.iv_back, 7);
        viewIdMap.put(R.id.iv_refresh, 8);
        viewIdMap.put(R.id.switch_group, 9);
        viewIdMap.put(R.id.v_line, 10);
        viewIdMap.put(R.id.tv_stock_trade_after_label, 11);
        viewIdMap.put(R.id.tv_stock_trade_after_price, 12);
        viewIdMap.put(R.id.group_transaction_detail, 13);
        viewIdMap.put(R.id.group_transaction_statistics, 14);
        viewIdMap.put(R.id.extend_quote_space, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit set of pending changes: 0x1 is the selected StockIndexData LiveData, 0x2 is the mark id
     * LiveData, 0x4 is isVAHK, 0x8 is data and 0x20 is full invalidation.
     */
    private long dirtyFlags;

    public FragTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 16-element array, indices 0 to 15, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private FragTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two LiveData registrations,
        // 0 and 1, used in executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (SwitchIndicator) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (View) bindings[10]
                , (android.widget.Space) bindings[15]
        );
        // Starts with every bit set until invalidateAll below replaces them with the
        // full-invalidation bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the bound TextViews once they have been mapped
        // into fields.
        this.rootLayout.setTag(null);
        this.tvSimpleName.setTag(null);
        this.tvLastDone.setTag(null);
        this.tvLastDoneExtra.setTag(null);
        this.tvChangeRate.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x2f, 0x2b, 0x24), so the next
            // pass refreshes all views.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or a LiveData change means executeBindings has not yet
            // consumed it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
        if (BR.isVAHK == variableId) {
            setIsVAHK((boolean) variable);
        } else if (BR.data == variableId) {
            setData((TransactionViewModel) variable);
        } else if (BR.afterData == variableId) {
            setAfterData((UsBeforeAfterTransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVAHK(boolean isVAHK) {
        this.isVAHK = isVAHK;
        synchronized (this) {
            // Bit 0x4 hits masks 0x24 and 0x2f but not 0x2b. A change to isVAHK alone therefore
            // restyles the last done and change rate texts but skips the setText calls for the
            // name and price.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVAHK);
        super.requestRebind();
    }

    @Override
    public void setAfterData(@Nullable UsBeforeAfterTransactionViewModel afterData) {
        this.afterData = afterData;
    }

    @Override
    public void setData(@Nullable TransactionViewModel data) {
        this.viewModel = data;
        synchronized (this) {
            // Bit 0x8 is in 0x2f and 0x2b, so a new view model repeats the whole lookup chain and
            // resets the name, price and change rate.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the selected StockIndexData LiveData and 1
        // is the mark id LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeDataStockIndexListGetDataMarkId(
                        (MutableLiveData<StockIndexData>) object, fieldId);
            case 1:
                return onChangeDataMarkId((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataStockIndexListGetDataMarkId(
            MutableLiveData<StockIndexData> dataStockIndexListGetDataMarkId, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. Any other field id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataMarkId(MutableLiveData<String> dataMarkId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during binding
        // sets new bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String simpleNameDataMapGetDataMarkIdGetSimpleNameDataCurrentCount = null;
        java.lang.String dataMapGetDataMarkIdGetLastDoneDataCurrentCount = null;
        boolean isVAHK = this.isVAHK;
        java.util.HashMap<java.lang.String, MutableLiveData<StockIndexData>> dataStockIndexList = null;
        StockIndexData dataMapGetDataMarkIdValue = null;
        java.lang.String dataMapGetDataMarkIdValueGetChangeRateDataCurrentCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMarkId = null;
        java.lang.String dataMarkIdValue = null;
        androidx.lifecycle.MutableLiveData<StockIndexData> dataMapGetDataMarkId = null;
        java.lang.String classicSimpleNameDataCountryTranslation = null;
        java.lang.String updateValueAndColors = null;
        com.melritec.market.mvvm.viewmodel.TransactionViewModel data = this.viewModel;

        // 0x2f contains every input bit plus full invalidation, so the lookup chain below runs for
        // any change.
        if ((dirtyFlags & 0x2fL) != 0) {


            if (data != null) {
                // read data.stockIndexList
                dataStockIndexList = data.stockIndexes;
                // read data.markId
                dataMarkId = data.currentCounterId;
            }
            // Registering before reading the value keeps slot 1 tied to the mark id LiveData of
            // the current view model.
            updateLiveDataRegistration(1, dataMarkId);


            if (dataMarkId != null) {
                // read data.markId.value
                dataMarkIdValue = dataMarkId.getValue();
            }
            if (dataStockIndexList != null) {
                // read data.stockIndexList.get(data.markId.value)
                dataMapGetDataMarkId = dataStockIndexList.get(dataMarkIdValue);
            }
            // Slot 0 follows whichever map entry the current mark id selects. For example, a mark
            // id change sets bit 0x2, and this pass registers slot 0 to the new entry's LiveData.
            updateLiveDataRegistration(0, dataMapGetDataMarkId);


            if (dataMapGetDataMarkId != null) {
                // read data.stockIndexList.get(data.markId.value).value
                dataMapGetDataMarkIdValue = dataMapGetDataMarkId.getValue();
            }


            if (dataMapGetDataMarkIdValue != null) {
                // read data.stockIndexList.get(data.markId.value).value.changeRate
                dataMapGetDataMarkIdValueGetChangeRateDataCurrentCount = dataMapGetDataMarkIdValue.getChangeRate();
            }

            // 0x2b is 0x2f without the isVAHK bit 0x4, so toggling isVAHK alone does not read the
            // name and the price.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (dataMapGetDataMarkIdValue != null) {
                    // read data.stockIndexList.get(data.markId.value).value.simpleName
                    simpleNameDataMapGetDataMarkIdGetSimpleNameDataCurrentCount = dataMapGetDataMarkIdValue.getSimpleName();
                    // read data.stockIndexList.get(data.markId.value).value.lastDone
                    dataMapGetDataMarkIdGetLastDoneDataCurrentCount = dataMapGetDataMarkIdValue.getLastDone();
                }
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Null values from a missing entry are passed through as they are, replacing the text
            // shown before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleName, simpleNameDataMapGetDataMarkIdGetSimpleNameDataCurrentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDone, dataMapGetDataMarkIdGetLastDoneDataCurrentCount);
        }
        // Only isVAHK (0x4) or full invalidation (0x20) reapply the styled text. A data change
        // with bit 0x8 gives 0x8 & 0x24 = 0, so both calls are skipped.
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdapters.applyStockText(this.tvLastDone, classicSimpleNameDataCountryTranslation, updateValueAndColors, isVAHK);
            BindingAdapters.applyStockText(this.tvLastDoneExtra, classicSimpleNameDataCountryTranslation, updateValueAndColors, isVAHK);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // The change rate depends on both the stock entry and isVAHK, so it uses the full mask
            // 0x2f and passes the common_bracket string resource along with the value.
            BindingAdapters.applyStockText(this.tvChangeRate, dataMapGetDataMarkIdValueGetChangeRateDataCurrentCount, this.tvChangeRate.getResources().getString(R.string.common_bracket), isVAHK);
        }
    }
}
