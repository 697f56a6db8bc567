package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.market.mvvm.entity.ChartData;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a StockDetailDeepDataChartView that is built in code, not inflated from a
 * layout. It holds four bindable values and four optional listeners, and every setter returns this
 * so calls can be chained. onMutation() is called before every field change.
 */
public class StockDetailDeepDataChartViewModel
        extends EpoxyModel<StockDetailDeepDataChartView>
        implements GeneratedModel<StockDetailDeepDataChartView>, StockDetailDeepDataChartViewModelBuilder {
    /**
     * Null is a legal value and is passed on to the view as is. Two models with null here count as
     * equal.
     */
    @Nullable
    private StockDetail stockDetail = null;
    @Nullable
    private ChartData chartData = null;
    /**
     * Both flags default to false, and reset() puts them back to false.
     */
    private boolean shareView = false;
    private boolean showDetailEnter = false;
    /**
     * Listeners take part in equals and hashCode only through whether they are null. Swapping one
     * non-null listener for another leaves the model equal, so a diff sees no change.
     */
    private OnModelBoundListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> visibilityStateListener;

    /**
     * Despite its name, this method stores the listener that onVisibilityStateChanged runs, which is the field named
     * unboundListener.
     */
    @Override
    public StockDetailDeepDataChartViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    /**
     * There is no layout resource, because buildView builds the view in code. Any path that asks for a
     * layout id fails with this exception.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new java.lang.UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The listener runs before super.onVisibilityStateChanged, so it sees the view before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int position, StockDetailDeepDataChartView view) {
        if (unboundListener != null) {
            unboundListener.onVisibilityStateChanged(this, view, position);
        }
        super.onVisibilityStateChanged(position, view);
    }

    /**
     * Resets every listener to null, both objects to null and both flags to false, then defers to
     * super.reset(). The same instance returns to its initial state.
     */
    @Override
    public StockDetailDeepDataChartViewModel reset() {
        boundListener = null;
        visibilityChangedListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        stockDetail = null;
        chartData = null;
        shareView = false;
        showDetailEnter = false;
        super.reset();
        return this;
    }

    /**
     * Despite its name, this method writes shareView. It does not touch any loading state.
     */
    @Override
    public StockDetailDeepDataChartViewModel setLoading(boolean shareView) {
        onMutation();
        this.shareView = shareView;
        return this;
    }

    /**
     * Returns the position unchanged and ignores both span counts. For example, position 3 yields
     * 3 whatever spanCount is.
     */
    @Override
    public int getSpanSize(int position, int spanCount, int maxSpanCount) {
        return position;
    }

    public boolean isShareView() {
        return shareView;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockDetailDeepDataChartViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockDetailDeepDataChartViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Writes showDetailEnter, which bind(T) and bind(T, EpoxyModel) pass to view.setShowDetailEnter.
     */
    @Override
    public StockDetailDeepDataChartViewModel setExpanded(boolean showDetailEnter) {
        onMutation();
        this.showDetailEnter = showDetailEnter;
        return this;
    }

    public boolean isShowDetailEnter() {
        return showDetailEnter;
    }

    @Override
    public StockDetailDeepDataChartViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable
    public StockDetail getStockDetail() {
        return stockDetail;
    }

    @Override
    public StockDetailDeepDataChartViewModel setStockDetail(@Nullable StockDetail stockDetail) {
        onMutation();
        this.stockDetail = stockDetail;
        return this;
    }

    /**
     * Runs super.unbind first and the listener after it. This order is the reverse of onVisibilityStateChanged and onVisibilityChanged.
     */
    @Override
    public void unbind(StockDetailDeepDataChartView view) {
        super.unbind(view);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, view);
        }

    }

    /**
     * The id overloads forward to the base id methods and return the builder type.
     */
    public StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    public StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    public StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    public StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Checks, in order: identity, type, base state, null-ness of each listener, then the data
     * fields by equals. It must stay consistent with hashCode, which mixes the same fields in the
     * same way.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StockDetailDeepDataChartViewModel)) return false;
        if (!super.equals(o)) return false;
        StockDetailDeepDataChartViewModel that = (StockDetailDeepDataChartViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)
            )
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)
            )
            return false;
        if ((unboundListener == null) != (that.unboundListener == null)
            )
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)
            )
            return false;
        // Null-safe comparison: two nulls are equal, and null versus non-null is not.
        if (stockDetail != null ? !stockDetail.equals(that.stockDetail) : that.stockDetail != null)
            return false;
        if (chartData != null ? !chartData.equals(that.chartData) : that.chartData != null)
            return false;
        if (shareView != that.shareView)
            return false;
        return showDetailEnter == that.showDetailEnter;

    }


    /**
     * Each listener adds only 1 or 0, matching equals, which compares only null-ness. Any field
     * added to equals needs the same term here.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (stockDetail != null ? stockDetail.hashCode() : 0);
        result = 31 * result + (chartData != null ? chartData.hashCode() : 0);
        result = 31 * result + (shareView ? 1 : 0);
        result = 31 * result + (showDetailEnter ? 1 : 0);
        return result;
    }

    /**
     * Full bind: pushes all four values to the view every time, even unchanged ones.
     * view.updateUi() is not called here but in handlePostBind.
     */
    @Override
    public void bind(final StockDetailDeepDataChartView view) {
        super.bind(view);

        view.setShareView(shareView);

        view.setShowDetailEnter(showDetailEnter);

        view.setStockDetail(stockDetail);

        view.setChartData(chartData);

    }

    public StockDetailDeepDataChartViewModelBuilder id2(long id) {
        return id(id);
    }

    /**
     * Partial bind. If the previous model is another type, nothing can be diffed, so it falls back
     * to a full bind.
     */
    @Override
    public void bind(final StockDetailDeepDataChartView view, final EpoxyModel previousModel) {
        if (!(previousModel instanceof StockDetailDeepDataChartViewModel)) {
            bind(view);
            return;
        }
        StockDetailDeepDataChartViewModel that = (StockDetailDeepDataChartViewModel) previousModel;
        // Runs super.bind directly rather than this.bind, so that only the changed fields below are
        // pushed.
        super.bind(view);
        if (shareView != that.shareView) {
            view.setShareView(shareView);
        }
        if (showDetailEnter != that.showDetailEnter) {
            view.setShowDetailEnter(showDetailEnter);
        }
        // A new StockDetail that is equal to the old one is not re-sent to the view.
        if (stockDetail != null ? !stockDetail.equals(that.stockDetail) : that.stockDetail != null) {
            view.setStockDetail(this.stockDetail);
        }
        if (chartData != null ? !chartData.equals(that.chartData) : that.chartData != null) {
            view.setChartData(this.chartData);
        }
    }

    public StockDetailDeepDataChartViewModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * The view is built in code with match-parent width and wrap-content height.
     */
    @Override
    public StockDetailDeepDataChartView buildView(ViewGroup parent) {
        StockDetailDeepDataChartView v = new StockDetailDeepDataChartView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }


    @Nullable
    public ChartData getChartData() {
        return chartData;
    }

    @Override
    public StockDetailDeepDataChartViewModel setChartData(@Nullable ChartData chartData) {
        onMutation();
        this.chartData = chartData;
        return this;
    }

    /**
     * The bound listener runs first, then view.updateUi(), which runs after the setters from bind or
     * bind(T, EpoxyModel).
     */
    @Override
    public void handlePostBind(final StockDetailDeepDataChartView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        view.updateUi();
    }

    @Override
    public StockDetailDeepDataChartViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockDetailDeepDataChartViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StockDetailDeepDataChartViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StockDetailDeepDataChartViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StockDetailDeepDataChartViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StockDetailDeepDataChartViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StockDetailDeepDataChartViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Setting a layout resource always throws, because the view is built in code.
     */
    @Override
    public StockDetailDeepDataChartViewModel layout(@LayoutRes int layoutRes) {
        throw new java.lang.UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Intentionally empty: nothing happens here for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, StockDetailDeepDataChartView view, int position) {
    }

    /**
     * Lists only the data fields and leaves out the listeners, then appends super.toString().
     */
    @Override
    public String toString() {
        return "StockDetailDeepDataChartViewModel_{" +
                ("stockDetail_StockDetail=" + stockDetail) +
                (", chartData_ChartData=" + chartData) +
                (", shareView_Boolean=" + shareView) +
                (", showDetailEnter_Boolean=" + showDetailEnter) +
                "}" +
                super.toString();
    }

    /**
     * Despite its name, this method stores the listener that handlePostBind runs before view.updateUi().
     */
    @Override
    public StockDetailDeepDataChartViewModel setClickListener(OnModelBoundListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Despite its name, this method stores the listener that unbind runs after super.unbind.
     */
    @Override
    public StockDetailDeepDataChartViewModel setUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Stores the listener that onVisibilityChanged calls with the visible percentages and states.
     */
    @Override
    public StockDetailDeepDataChartViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The listener gets the raw percentages and state codes before super.onVisibilityChanged sees them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int
            previousVisibilityState, StockDetailDeepDataChartView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibilityState, previousVisibilityState);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, previousVisibilityState, view);
    }
}
