/*
 * Holds a stock detail, chart data and a counter id for an Epoxy list, and pushes them into a
 * StockDetailDeepAllDataView that it creates in code. Each data and listener setter calls
 * onMutation() before writing and returns this, and reset() sets all seven fields back to null.
 * The one-argument bind pushes all three values, while the two-argument bind pushes only those
 * that differ from the previous model. After binding, handlePostBind notifies the bound listener
 * and then asks the view to bind its chart. equals and hashCode compare the data values by content
 * but treat each listener only as present or absent.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.market.mvvm.entity.ChartData;

import org.jetbrains.annotations.Nullable;

/**
 * Builds its view in code rather than inflating a layout, so both layout-resource entry points
 * throw.
 */
public class StockDetailDeepAllDataViewModel extends EpoxyModel<StockDetailDeepAllDataView> implements GeneratedModel<StockDetailDeepAllDataView>, StockDetailDeepAllDataModelBuilder {
    private OnModelBoundListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> modelBoundListener;

    private OnModelUnboundListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> modelUnboundListener;

    private OnModelVisibilityStateChangedListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> visibilityChangedListener;

    /**
     * Written by setCode and read by getCounterId; it is null until set and again after reset().
     */
    @Nullable
    private String counterId = null;

    @Nullable
    private StockDetail stockDetail = null;

    @Nullable
    private ChartData chartData = null;

    @Override
    public StockDetailDeepAllDataViewModel onVisibilityChanged(OnModelVisibilityChangedListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> listener) {
        // onMutation() runs before each mutation so the base model can reject changes once it is frozen.
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * buildView creates the view directly, so there is no layout resource to report, and reaching
     * this method is an error.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The registered listener is called first and the base model second; with no listener only the
     * base handling runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, StockDetailDeepAllDataView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public StockDetailDeepAllDataViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StockDetailDeepAllDataView object) {
        // The field is copied into a local once, so the null check and the call use the same
        // listener reference.
        OnModelVisibilityStateChangedListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Always claims the whole row: in a grid of 3 spans this returns 3, so the item sits alone on
     * its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The fields and listeners are cleared before super.reset(), so a reused model carries nothing
     * into its next bind.
     */
    @Override
    public StockDetailDeepAllDataViewModel reset() {
        modelBoundListener = null;
        modelUnboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        counterId = null;
        stockDetail = null;
        chartData = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockDetailDeepAllDataViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockDetailDeepAllDataViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StockDetailDeepAllDataViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Nullable
    public StockDetail getStockDetail() {
        return stockDetail;
    }

    @Override
    public StockDetailDeepAllDataViewModel setStockDetail(@Nullable StockDetail data) {
        onMutation();

        this.stockDetail = data;
        return this;
    }


    /**
     * The base unbind runs before the unbound listener, and this method calls no setter on the
     * view.
     */
    @Override
    public void unbind(StockDetailDeepAllDataView object) {
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Each id2 overload passes its arguments to the matching id(...) overload and returns the
     * result typed as the builder interface.
     */
    public StockDetailDeepAllDataModelBuilder id2(@androidx.annotation.Nullable Number... _epoxyIDArray) {
        return id(_epoxyIDArray);
    }

    public StockDetailDeepAllDataModelBuilder id2(@androidx.annotation.Nullable CharSequence _epoxyIDSequence) {
        return id(_epoxyIDSequence);
    }

    /**
     * The array becomes the varargs part of id(CharSequence, CharSequence...).
     */
    public StockDetailDeepAllDataModelBuilder id2(@androidx.annotation.Nullable CharSequence _epoxyIDSequence1, @androidx.annotation.Nullable CharSequence[] _epoxyIDSequence2) {
        return id(_epoxyIDSequence1, _epoxyIDSequence2);
    }

    public StockDetailDeepAllDataModelBuilder id2(@androidx.annotation.Nullable CharSequence _epoxyIDSequence, long _epoxyIDLong) {
        return id(_epoxyIDSequence, _epoxyIDLong);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StockDetailDeepAllDataViewModel)) return false;
        if (!super.equals(o)) return false;
        StockDetailDeepAllDataViewModel that = (StockDetailDeepAllDataViewModel) o;
        // Listeners count only as set or unset, so two models holding different non-null listeners
        // still pass these checks.
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: both null counts as equal, one null and one non-null does not, and
        // otherwise equals() decides.
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (stockDetail != null ? !stockDetail.equals(that.stockDetail) : that.stockDetail != null) {
            return false;
        }
        if (chartData != null ? !chartData.equals(that.chartData) : that.chartData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31. Listeners add 1 or 0 so the hash stays
        // consistent with equals, which also ignores listener identity.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (stockDetail != null ? stockDetail.hashCode() : 0);
        result = 31 * result + (chartData != null ? chartData.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(StockDetailDeepAllDataView object) {
        super.bind(object);
        // Pushes all three values in this order: stock detail, chart data, counter id.
        object.setStockDetail(stockDetail);
        object.setChartData(chartData);
        object.setCounterId(counterId);
    }

    public StockDetailDeepAllDataModelBuilder id2(long _epoxyIDLong) {
        return id(_epoxyIDLong);
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void bind(StockDetailDeepAllDataView object, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives nothing to diff against, so every value
        // is pushed.
        if (!(previousModel instanceof StockDetailDeepAllDataViewModel)) {
            bind(object);
            return;
        }
        StockDetailDeepAllDataViewModel that = (StockDetailDeepAllDataViewModel) previousModel;
        // super.bind instead of bind, so only changed fields are pushed below.
        super.bind(object);
        // Example: with the same StockDetail but new ChartData, only setChartData runs; if nothing
        // differs, no setter on the view is called.
        if (stockDetail != null ? !stockDetail.equals(that.stockDetail) : that.stockDetail != null) {
            object.setStockDetail(stockDetail);
        }
        if (chartData != null ? !chartData.equals(that.chartData) : that.chartData != null) {
            object.setChartData(chartData);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            object.setCounterId(counterId);
        }
    }

    public StockDetailDeepAllDataModelBuilder id2(long _epoxyIDLong1, long _epoxyIDLong2) {
        return id(_epoxyIDLong1, _epoxyIDLong2);
    }

    @Override
    public StockDetailDeepAllDataView buildView(ViewGroup parent) {
        // Created with the parent's context; MarginLayoutParams with MATCH_PARENT width and
        // WRAP_CONTENT height give full width and a height set by the content.
        StockDetailDeepAllDataView result = new StockDetailDeepAllDataView(parent.getContext());
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }



    @Nullable
    public ChartData getChartData() {
        return chartData;
    }

    @Override
    public StockDetailDeepAllDataViewModel setChartData(@Nullable ChartData data) {
        onMutation();

        this.chartData = data;
        return this;
    }


    @Override
    public StockDetailDeepAllDataViewModel setCode(@Nullable String data) {
        onMutation();

        this.counterId = data;
        return this;
    }


    @Nullable
    public String getCounterId() {
        return counterId;
    }

    @Override
    public void handlePostBind(StockDetailDeepAllDataView object, int position) {
        // The bound listener receives the adapter position first, and bindChart() follows whether
        // or not the diffing bind pushed any value.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }

        object.bindChart();
    }

    /**
     * Nothing happens before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, StockDetailDeepAllDataView object, int position) {
    }

    @Override
    public StockDetailDeepAllDataViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * These id overrides delegate to the base model and return this typed as this class, so
     * chaining keeps the concrete type.
     */
    @Override
    public StockDetailDeepAllDataViewModel id(long _epoxyIDLong) {
        super.id(_epoxyIDLong);
        return this;
    }

    @Override
    public StockDetailDeepAllDataViewModel id(long _epoxyIDLong1, long _epoxyIDLong2) {
        super.id(_epoxyIDLong1, _epoxyIDLong2);
        return this;
    }

    @Override
    public StockDetailDeepAllDataViewModel id(@androidx.annotation.Nullable CharSequence _epoxyIDSequence) {
        super.id(_epoxyIDSequence);
        return this;
    }

    @Override
    public String toString() {
        // Lists the three data fields and then appends the base model's string; listeners are left
        // out.
        return "StockDetailDeepAllDataViewModel_{"
                + "counterId_String=" + counterId
                + ", stockDetail_StockDetail=" + stockDetail
                + ", chartData_ChartData=" + chartData
                + "}"
                + super.toString();
    }

    @Override
    public StockDetailDeepAllDataViewModel id(@androidx.annotation.Nullable CharSequence _epoxyIDSequence, long _epoxyIDLong) {
        super.id(_epoxyIDSequence, _epoxyIDLong);
        return this;
    }

    @Override
    public StockDetailDeepAllDataViewModel id(@androidx.annotation.Nullable Number... _epoxyIDArray) {
        super.id(_epoxyIDArray);
        return this;
    }

    @Override
    public StockDetailDeepAllDataViewModel id(@androidx.annotation.Nullable CharSequence _epoxyIDSequence1, @androidx.annotation.Nullable CharSequence... _epoxyIDArray) {
        super.id(_epoxyIDSequence1, _epoxyIDArray);
        return this;
    }

    /**
     * The view is created in buildView, so any layout resource is refused.
     */
    @Override
    public StockDetailDeepAllDataViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public StockDetailDeepAllDataViewModel onBind(OnModelBoundListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> listener) {
        onMutation();
        this.modelBoundListener = listener;
        return this;
    }

    @Override
    public StockDetailDeepAllDataViewModel onUnbind(OnModelUnboundListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> listener) {
        onMutation();
        this.modelUnboundListener = listener;
        return this;
    }
}
