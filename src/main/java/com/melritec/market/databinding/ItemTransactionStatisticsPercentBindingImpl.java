/*
 * Fills the statistics-percent views from a StatisticsPriceData value. The constructor maps the
 * six layout views into an array, clears their binding tags and marks everything dirty. setData
 * and invalidateAll set bits in a dirty mask under the instance lock and then request a rebind.
 * When the library later runs executeBindings, it takes and clears the mask and reads four values
 * from data. It writes the three amounts through AmountBindingAdapter.bindTransformUnit and sets
 * the price directly as text.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvvm.adapter.AmountBindingAdapter;

public class ItemTransactionStatisticsPercentBindingImpl extends ItemTransactionStatisticsPercentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the percent view is found by id, at slot 5; slots 0 to 4 come from the layout's
        // binding tags, and every index must match the casts in the constructor.
        sViewsWithIds.put(R.id.statistics_percent, 5);
    }
    @NonNull
    private final FrameLayout frameLayout;

    /**
     * Bit 0x1 means data changed and bit 0x2 means invalidate everything; the initial -1 has every
     * bit set until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    public ItemTransactionStatisticsPercentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTransactionStatisticsPercentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable objects are tracked; this is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.melritec.market.mvp.ui.widget.StatisticsPercentView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the markers the layout left in view tags, freeing those tags for other use.
        this.frameLayout.setTag(null);
        this.buyAmountText.setTag(null);
        this.totalAmountText.setTag(null);
        this.priceText.setTag(null);
        this.sellAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a separate 0x1 bit is not needed afterwards, since
                // executeBindings treats either bit alike.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows the value was not applied.
        if (BR.data == variableId) {
            setData((com.melritec.market.mvvm.entity.StatisticsPriceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melritec.market.mvvm.entity.StatisticsPriceData Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the view update is scheduled.
        notifyPropertyChanged(BR.data);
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
            // Taking and clearing the mask in one locked step means a setData that arrives during
            // binding raises a fresh bit and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melritec.market.mvvm.entity.StatisticsPriceData data = this.data;
        java.lang.String dataPrice = null;
        long dataBuyAmountNum = 0;
        long dataSellAmountNum = 0;
        long dataTotalAmountNum = 0;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so the values are read;
        // with null data the amounts stay 0 and the price stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.buyAmountNum
                    dataBuyAmountNum = data.getBuyAmountNum();
                    // read data.sellAmountNum
                    dataSellAmountNum = data.getSellAmountNum();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.totalAmountNum
                    dataTotalAmountNum = data.getTotalAmountNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AmountBindingAdapter.bindTransformUnit(this.buyAmountText, dataBuyAmountNum, 0);
            AmountBindingAdapter.bindTransformUnit(this.totalAmountText, dataTotalAmountNum, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataPrice);
            AmountBindingAdapter.bindTransformUnit(this.sellAmountText, dataSellAmountNum, 0);
        }
    }
}
