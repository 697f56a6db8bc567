/*
 * Implements the valuation-rank item binding: it maps the layout's views into the base class
 * fields and keeps a dirty-bit mask. The only expression it applies writes item.getRank() into
 * rankText. setItem and invalidateAll each set a bit and request a rebind. executeBindings later
 * takes and clears the mask under the instance lock and updates rankText if either bit was set.
 * The chart, name/code and value views are located but never written here.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.StockValuationIndustryRankItemBean;

public class ItemStockDetailValuationRankBindingImpl extends ItemStockDetailValuationRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array that mapBindings fills. Slots 0 and 1 are
        // not listed, so the root and rankText are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_code_view, 2);
        sViewsWithIds.put(R.id.line_chart, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
    }

    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemStockDetailValuationRankBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated: 0 root, 1 rank text, and 2 to 4 for the three IDs registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStockDetailValuationRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches sViewsWithIds. Slot 3 (line_chart) becomes minutesChart and slot
        // 4 (tv_value) becomes valueText.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MinutesChartView) bindings[3]
                , (CommonStockNameCodeView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find the tag-located views. setRootTag then
        // attaches this binding to the root.
        this.rankText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs even if setItem is never called. That pass sets
        // rankText to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item bit is dropped. This has no effect on
            // the result, because executeBindings treats 0x1 and 0x2 alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1L, so this reports true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable ID is ignored and reported as not set by returning false.
        if (BR.item == variableId) {
            setItem((StockValuationIndustryRankItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StockValuationIndustryRankItemBean Item) {
        // Stored before the dirty bit is set, so a concurrent executeBindings that sees the bit
        // also reads this item.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed for field changes, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the mask together under the lock, so changes made during the update
            // below schedule a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRank = null;
        com.melritec.market.mvvm.entity.StockValuationIndustryRankItemBean item = this.item;

        // The 0x3 mask covers both the item bit and the full-rebind bit. For example, after
        // setItem on a clean binding the mask is 0x1, 0x1 & 0x3 is nonzero, and the rank is read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves itemRank null, so the rank text is cleared rather than left
                // with the previous value.
                if (item != null) {
                    itemRank = item.getRank();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rankText, itemRank);
        }
    }
}
