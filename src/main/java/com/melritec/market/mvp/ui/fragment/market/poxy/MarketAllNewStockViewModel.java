/*
 * Holds the values for one full-width new-stock row in an Epoxy list and pushes them into a
 * MarketAllNewStockModelView inflated from R.layout.market_layout_market_all_new_stock_model.
 * Callers set values through the chained builder methods, and each of these calls onMutation
 * before storing its value. Epoxy then calls bind, or the two-argument bind with the previously
 * shown model so that only changed values reach the view. After that, handlePostBind fires the
 * optional bound listener and then the view's onPropsSet. equals and hashCode drive that diffing
 * and compare callbacks only by whether they are set; unbind detaches the detail callback from the
 * view, and reset returns every field to its default.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.IpoEntryList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for the {@link MarketAllNewStockModelView}, inflated from its layout resource.
 */
public class MarketAllNewStockViewModel extends EpoxyModel<MarketAllNewStockModelView> implements GeneratedModel<MarketAllNewStockModelView>, MarketAllNewStockViewModelBuilder {

    /**
     * Optional lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; each may be null, and only whether each one is set counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> boundListener;
    private OnModelUnboundListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> unboundListener;
    private OnModelVisibilityStateChangedListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> visibilityChangedListener;

    /**
     * Set by selected and expanded respectively; both default to false, which is also the value
     * reset restores.
     */
    private boolean redUp = false;
    private boolean nightMode = false;
    /**
     * Nullable row payload, compared with IpoEntryList.equals, so a diffing bind calls setData
     * only when that method reports a difference.
     */
    @Nullable
    private IpoEntryList data = null;
    /**
     * Tri-state value set by newStock: null, true or false are passed to setShowEmptyView
     * unchanged.
     */
    @Nullable
    private Boolean showEmptyView = null;
    /**
     * Set by stockCode and forwarded to the view through setMarket.
     */
    @Nullable
    private String market = null;
    /**
     * Four-argument callback set by onSubscribeClick and handed to setGoNewStockDetailListener;
     * equality only looks at whether it is null, so swapping one non-null lambda for another does
     * not count as a change.
     */
    @Nullable
    private Function4<? super String, ? super String, ? super Integer, ? super String, Unit> goNewStockDetailListener = null;

    public boolean isNightMode() {
        return nightMode;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.market_layout_market_all_new_stock_model;
    }

    @Override
    public MarketAllNewStockViewModel onBind(OnModelBoundListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener) {
        // onMutation gives Epoxy a chance to reject the change when this model has already been
        // added to a controller; the same call precedes every setter in this class.
        onMutation();
        boundListener = listener;
        return this;
    }

    @Override
    public MarketAllNewStockViewModel onUnbind(OnModelUnboundListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener) {
        onMutation();
        unboundListener = listener;
        return this;
    }

    @Override
    public MarketAllNewStockViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener) {
        onMutation();
        visibilityChangedListener = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole grid width; for example, with 4 total spans at any position it
        // returns 4, so the row never shares a line with other models.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketAllNewStockModelView view) {
        // The caller's listener sees the visibility figures before the base class handles them.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public MarketAllNewStockViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener) {
        onMutation();
        visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketAllNewStockModelView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        // Besides the optional listener, the view itself is told about every visibility state
        // change, and this happens before the base class runs.
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MarketAllNewStockViewModel selected(boolean redUp_) {
        onMutation();
        redUp = redUp_;
        return this;
    }

    public boolean isRedUp() {
        return redUp;
    }

    @Override
    public MarketAllNewStockViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        redUp = false;
        nightMode = false;
        data = null;
        showEmptyView = null;
        market = null;
        goNewStockDetailListener = null;
        super.reset();
        return this;
    }

    @Override
    public MarketAllNewStockViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketAllNewStockViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketAllNewStockViewModel newStock(@Nullable Boolean showEmptyView_) {
        onMutation();
        showEmptyView = showEmptyView_;
        return this;
    }

    @Nullable
    public Boolean getShowEmptyView() {
        return showEmptyView;
    }

    @Override
    public MarketAllNewStockViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(MarketAllNewStockModelView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // The detail callback is removed after the unbound listener runs, so a recycled view holds
        // no callback from a row it no longer shows.
        object.setGoNewStockDetailListener(null);
    }

    @Override
    public MarketAllNewStockViewModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
        // These builder-interface id variants forward to the matching id overload, which returns
        // this model typed as the builder.
        return id(ids);
    }

    @Override
    public MarketAllNewStockViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public MarketAllNewStockViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence[] ids) {
        return id(id1, ids);
    }

    @Override
    public MarketAllNewStockViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence id, long salt) {
        return id(id, salt);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketAllNewStockViewModel)) {
            return false;
        }
        // The base comparison runs first and covers the state EpoxyModel itself keeps, before the
        // fields declared here are checked.
        if (!super.equals(o)) {
            return false;
        }
        MarketAllNewStockViewModel that = (MarketAllNewStockViewModel) o;
        // Callbacks are compared by presence only, because lambdas compare by identity; two
        // rebuilds that each create a fresh lambda stay equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (redUp != that.redUp) {
            return false;
        }
        if (nightMode != that.nightMode) {
            return false;
        }
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if (showEmptyView != null ? !showEmptyView.equals(that.showEmptyView) : that.showEmptyView != null) {
            return false;
        }
        if (market != null ? !market.equals(that.market) : that.market != null) {
            return false;
        }
        if ((goNewStockDetailListener == null) != (that.goNewStockDetailListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field with the multiply-by-31 mix; booleans and set callbacks
        // add 1 and unset ones add 0, so equal models always hash equally.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (redUp ? 1 : 0);
        result = 31 * result + (nightMode ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (showEmptyView != null ? showEmptyView.hashCode() : 0);
        result = 31 * result + (market != null ? market.hashCode() : 0);
        result = 31 * result + (goNewStockDetailListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketAllNewStockModelView object) {
        // Full bind for a view that last showed no model or another type: every value, nulls
        // included, is pushed to the view.
        super.bind(object);
        object.setData(data);
        object.setMarket(market);
        object.setGoNewStockDetailListener(goNewStockDetailListener);
        object.setShowEmptyView(showEmptyView);
        object.setRedUp(redUp);
        object.setNightMode(nightMode);
    }

    @Override
    public MarketAllNewStockViewModelBuilder longId(long id) {
        return id(id);
    }

    @Override
    public void bind(MarketAllNewStockModelView object, EpoxyModel<?> previousModel) {
        // Without a previous model of the same type there is nothing to diff against, so a full
        // bind is done instead.
        if (!(previousModel instanceof MarketAllNewStockViewModel)) {
            bind(object);
            return;
        }
        MarketAllNewStockViewModel that = (MarketAllNewStockViewModel) previousModel;
        super.bind(object);
        // Each property is pushed only when it differs from the previous model, using the same
        // tests as equals; for example, if only nightMode went from false to true,
        // setNightMode(true) is the single setter called.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
        if (market != null ? !market.equals(that.market) : that.market != null) {
            object.setMarket(market);
        }
        // The callback is re-sent only when it switches between set and unset, so a new non-null
        // callback replacing an old non-null one is not passed to the view here.
        if ((goNewStockDetailListener == null) != (that.goNewStockDetailListener == null)) {
            object.setGoNewStockDetailListener(goNewStockDetailListener);
        }
        if (showEmptyView != null ? !showEmptyView.equals(that.showEmptyView) : that.showEmptyView != null) {
            object.setShowEmptyView(showEmptyView);
        }
        if (redUp != that.redUp) {
            object.setRedUp(redUp);
        }
        if (nightMode != that.nightMode) {
            object.setNightMode(nightMode);
        }
    }

    @Override
    public MarketAllNewStockViewModelBuilder longIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Nullable
    public IpoEntryList getData() {
        return data;
    }


    @Override
    public MarketAllNewStockViewModel ipoEntryList(@Nullable IpoEntryList data_) {
        onMutation();
        data = data_;
        return this;
    }

    @Override
    public MarketAllNewStockViewModelBuilder layoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public MarketAllNewStockViewModel onSubscribeClick(@Nullable Function4<? super String, ? super String, ? super Integer, ? super String, Unit> goNewStockDetailListener_) {
        onMutation();
        goNewStockDetailListener = goNewStockDetailListener_;
        return this;
    }

    @Nullable
    public Function4<? super String, ? super String, ? super Integer, ? super String, Unit> getGoNewStockDetailListener() {
        return goNewStockDetailListener;
    }

    @Override
    public void handlePostBind(MarketAllNewStockModelView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // onPropsSet runs after every setter from bind and after the bound listener, so the view
        // can react to the complete set of values at once.
        object.onPropsSet();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, MarketAllNewStockModelView object, int position) {
    }

    @Override
    public MarketAllNewStockViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketAllNewStockViewModel id(long id1) {
        super.id(id1);
        return this;
    }

    @Override
    public MarketAllNewStockViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketAllNewStockViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketAllNewStockViewModel id(@androidx.annotation.Nullable CharSequence id, long salt) {
        super.id(id, salt);
        return this;
    }

    @Override
    public String toString() {
        // Lists the plain values but not the callbacks, followed by the base class description.
        return "MarketAllNewStockModelViewModel_{"
                + "redUp_Boolean=" + redUp
                + ", nightMode_Boolean=" + nightMode
                + ", data_IpoEntryList=" + data
                + ", showEmptyView_Boolean=" + showEmptyView
                + ", market_String=" + market
                + "}"
                + super.toString();
    }

    @Override
    public MarketAllNewStockViewModel id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    @Override
    public MarketAllNewStockViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketAllNewStockViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MarketAllNewStockViewModel stockCode(@Nullable String market_) {
        onMutation();
        market = market_;
        return this;
    }

    @Nullable
    public String getMarket() {
        return market;
    }

    @Override
    public MarketAllNewStockViewModel expanded(boolean nightModel) {
        onMutation();
        nightMode = nightModel;
        return this;
    }
}
