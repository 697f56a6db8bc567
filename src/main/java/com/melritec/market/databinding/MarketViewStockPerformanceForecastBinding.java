/*
 * Declares the data-binding surface for the stock performance forecast layout. It has two bindable
 * inputs: a flag saying whether forecast data is missing, and the forecast bean. It also holds
 * final references to the seventeen views the layout exposes. Callers get an instance through an
 * inflate overload, which builds R.layout.market_view_stock_performance_forecast, or through bind
 * on a view already inflated. The concrete subclass stores the inputs through the abstract setters
 * and writes them into the views on its next binding pass. The getters return the last stored
 * value, never anything read back from the views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.PointView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailGradeView;
import com.melritec.market.mvvm.entity.StockPerformanceForecastBean;

public abstract class MarketViewStockPerformanceForecastBinding extends ViewDataBinding {
    /**
     * Receives views that the subclass has already located and stores each one in its public final
     * field. _localFieldCount tells the base class how many observable fields to track; the
     * subclass passes zero.
     */
    protected MarketViewStockPerformanceForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        @NonNull View contentView, @NonNull DataEmptyView dataEmptyView,
                                                        @NonNull StockDetailGradeView gradeView, @NonNull LinearLayout highContainer,
                                                        @NonNull LinearLayout lowContainer, @NonNull MinutesChart minutesChart,
                                                        @NonNull PointView pointView1, @NonNull PointView pointView2,
                                                        @NonNull PointView pointView3, @NonNull PointView pointView4,
                                                        @NonNull TextView meanEpsText, @NonNull DrawableCenterTextView highIconText,
                                                        @NonNull TextView highestEpsText, @NonNull DrawableCenterTextView lowIconText,
                                                        @NonNull TextView lowestEpsText, @NonNull TextView medianEpsText, @NonNull AppCompatTextView forecastTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.dataEmptyView = dataEmptyView;
        this.gradeView = gradeView;
        this.highContainer = highContainer;
        this.lowContainer = lowContainer;
        this.minutesChart = minutesChart;
        this.pointView1 = pointView1;
        this.pointView2 = pointView2;
        this.pointView3 = pointView3;
        this.pointView4 = pointView4;
        this.meanEpsText = meanEpsText;
        this.highIconText = highIconText;
        this.highestEpsText = highestEpsText;
        this.lowIconText = lowIconText;
        this.lowestEpsText = lowestEpsText;
        this.medianEpsText = medianEpsText;
        this.forecastTitle = forecastTitle;
    }

    /**
     * Null is allowed here; the subclass unboxes it with safeUnbox, so null acts like false when
     * visibility is bound.
     */
    @Bindable
    protected Boolean dataEmpty;

    /**
     * May be null; in that case the four EPS text views are bound to null strings.
     */
    @Bindable
    protected StockPerformanceForecastBean item;

    @NonNull
    public final View contentView;

    @NonNull
    public final DataEmptyView dataEmptyView;

    @NonNull
    public final StockDetailGradeView gradeView;

    @NonNull
    public final LinearLayout highContainer;

    @NonNull
    public final LinearLayout lowContainer;

    @NonNull
    public final MinutesChart minutesChart;

    @NonNull
    public final PointView pointView1;

    @NonNull
    public final PointView pointView2;

    @NonNull
    public final PointView pointView3;

    @NonNull
    public final PointView pointView4;

    @NonNull
    public final TextView meanEpsText;

    @NonNull
    public final DrawableCenterTextView highIconText;

    @NonNull
    public final TextView highestEpsText;

    @NonNull
    public final DrawableCenterTextView lowIconText;

    @NonNull
    public final TextView lowestEpsText;

    @NonNull
    public final TextView medianEpsText;

    @NonNull
    public final AppCompatTextView forecastTitle;

    /**
     * Abstract so the implementation can record a dirty bit and request a rebind while storing the
     * value; views change on the next binding pass, not during this call.
     */
    public abstract void setDataEmpty(@Nullable Boolean dataEmpty);

    /**
     * Returns the stored object, which is null until a value is set.
     */
    @Nullable
    public Boolean getDataEmpty() {
        return dataEmpty;
    }

    public abstract void setItem(@Nullable StockPerformanceForecastBean item);

    @Nullable
    public StockPerformanceForecastBean getItem() {
        return item;
    }

    /**
     * Uses the process-wide default DataBindingComponent; root supplies layout parameters and,
     * when attachToRoot is true, becomes the parent.
     */
    @NonNull
    public static MarketViewStockPerformanceForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketViewStockPerformanceForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding and returns the binding
        // registered for this layout id, which is why it can be returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_view_stock_performance_forecast, root, attachToRoot, component);
    }

    @NonNull
    public static MarketViewStockPerformanceForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketViewStockPerformanceForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no container layout parameters until it
        // is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_view_stock_performance_forecast, null, false, component);
    }

    /**
     * Expects view to be the root of this layout; binding any other view does not yield a binding
     * of this type.
     */
    public static MarketViewStockPerformanceForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketViewStockPerformanceForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.market_view_stock_performance_forecast mapping to this
        // binding class.
        return (MarketViewStockPerformanceForecastBinding)bind(component, view, R.layout.market_view_stock_performance_forecast);
    }
}
