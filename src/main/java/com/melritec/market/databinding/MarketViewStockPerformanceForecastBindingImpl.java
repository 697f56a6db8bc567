/*
 * Implements the forecast binding with a bit mask of pending changes. Each setter stores its
 * value, sets one bit and requests a rebind. executeBindings later snapshots and clears the mask,
 * then updates only the views whose inputs changed. Bit 0x1 tracks dataEmpty, 0x2 tracks item and
 * 0x4 forces a full pass. The visibility block runs when the mask matches 0x5 and the text block
 * when it matches 0x6, so a full invalidation refreshes both. Every read and write of the mask
 * happens under the instance lock, and since no observable fields are tracked, only the setters
 * trigger rebinding.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.BR;
import com.melritec.market.R;

public class MarketViewStockPerformanceForecastBindingImpl extends MarketViewStockPerformanceForecastBinding  {

    /**
     * No include tags in this layout, so mapBindings has no included bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have no binding expression but still need a field their slots 12 to 17 in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_high_icon, 12);
        sViewsWithIds.put(R.id.tv_low_icon, 13);
        sViewsWithIds.put(R.id.pv_1, 14);
        sViewsWithIds.put(R.id.pv_2, 15);
        sViewsWithIds.put(R.id.pv_3, 16);
        sViewsWithIds.put(R.id.pv_4, 17);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.view.View mboundView0;

    /**
     * 18 is the size of the bindings array, covering slots 0 to 17 used by the private
     * constructor.
     */
    public MarketViewStockPerformanceForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private MarketViewStockPerformanceForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each argument is cast from its slot in the order the parent constructor expects; the 0
        // declares that no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[8]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[11]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailGradeView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melritec.common.uiLib.chart.minutes.MinutesChart) bindings[10]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[14]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[15]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[16]
            , (com.melritec.market.mvp.ui.widget.PointView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (global.longbridge.libpierui.widget.DrawableCenterTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (global.longbridge.libpierui.widget.DrawableCenterTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views while mapping bindings.
        this.contentView.setTag(null);
        this.dataEmptyView.setTag(null);
        this.gradeView.setTag(null);
        this.highContainer.setTag(null);
        this.lowContainer.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.minutesChart.setTag(null);
        this.meanEpsText.setTag(null);
        this.highestEpsText.setTag(null);
        this.lowestEpsText.setTag(null);
        this.medianEpsText.setTag(null);
        this.forecastTitle.setTag(null);
        // Marks the root views as belonging to this binding so a later bind on them can find it.
        setRootTag(roots);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, which fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other bits are dropped; 0x4 alone still satisfies
                // both the 0x5 and 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false, telling the caller this layout does not
        // declare that variable.
        if (BR.dataEmpty == variableId) {
            setDataEmpty((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melritec.market.mvvm.entity.StockPerformanceForecastBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataEmpty(@Nullable Boolean DataEmpty) {
        // The value is stored first; the bit set next makes the following pass re-read this field.
        this.dataEmpty = DataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the property, then executeBindings is scheduled; a null value
        // still schedules a pass.
        notifyPropertyChanged(BR.dataEmpty);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melritec.market.mvvm.entity.StockPerformanceForecastBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind here, matching the zero
        // tracked fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits a setter sets during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataEmpty = this.dataEmpty;
        java.lang.String itemForecast_eps_lowest = null;
        java.lang.String itemForecast_eps_median = null;
        java.lang.String itemForecast_eps_mean = null;
        java.lang.String itemForecast_eps_highest = null;
        com.melritec.market.mvvm.entity.StockPerformanceForecastBean item = this.item;
        boolean dataEmptyValue = false;
        boolean notDataEmpty = false;

        // 0x5 matches a dataEmpty change (0x1) or full invalidation (0x4); after only setItem the
        // mask is 0x2, and 0x2 & 0x5 is 0, so visibility is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(dataEmpty)
                dataEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEmpty);
            // read DataEmpty ? false : true
            notDataEmpty = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!dataEmptyValue));
        }
        // Example: setItem(bean) alone gives mask 0x2, and 0x2 & 0x6 is 0x2, so the four EPS
        // strings are read; with a null item they stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.forecast_eps_lowest
                    itemForecast_eps_lowest = item.getForecast_eps_lowest();
                    // read item.forecast_eps_median
                    itemForecast_eps_median = item.getForecast_eps_median();
                    // read item.forecast_eps_mean
                    itemForecast_eps_mean = item.getForecast_eps_mean();
                    // read item.forecast_eps_highest
                    itemForecast_eps_highest = item.getForecast_eps_highest();
                }
        }
        // contentView, both containers, the chart and the title receive notDataEmpty, while
        // dataEmptyView receives dataEmptyValue, so the two groups always get opposite flags; with
        // dataEmpty null, safeUnbox gives false and notDataEmpty is true.
        if ((dirtyFlags & 0x5L) != 0) {

            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.contentView, notDataEmpty);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.dataEmptyView, dataEmptyValue);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.highContainer, notDataEmpty);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.lowContainer, notDataEmpty);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.minutesChart, notDataEmpty);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.forecastTitle, notDataEmpty);
        }
        // Runs even when item is null, passing null strings, so clearing the item also clears the
        // previous EPS text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meanEpsText, itemForecast_eps_mean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestEpsText, itemForecast_eps_highest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestEpsText, itemForecast_eps_lowest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medianEpsText, itemForecast_eps_median);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataEmpty
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
