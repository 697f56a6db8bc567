/*
 * Holds a market title string and a temperature data item for one list row and copies them onto a
 * MarketTemperatureAndTitleBarView that it builds in code instead of inflating a layout. Setters,
 * and the aliases at the end of the class that delegate to them, call onMutation before they store
 * a value or an optional listener. bind sets the item data and then the market on the view, or,
 * given an earlier model of this class, only the values that changed; handlePostBind then calls
 * the bound listener and applyItemData. equals and hashCode cover both values and whether each
 * listener is present, which is what Epoxy's diffing uses to decide whether the row changed. reset
 * sets every field back to null for reuse.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link MarketTemperatureAndTitleBarView}.
 */
public class MarketTemperatureAndTitleBarViewModel_ extends EpoxyModel<MarketTemperatureAndTitleBarView> implements GeneratedModel<MarketTemperatureAndTitleBarView>, MarketTemperatureAndTitleBarViewModelBuilder {
    /**
     * All four listener fields stay null until their setters or the matching alias methods are
     * called; each callback site checks for null first.
     */
    private OnModelBoundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> boundListener;
    private OnModelUnboundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> detachListener;
    private OnModelVisibilityStateChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> visibilityChangedListener;
    /**
     * Both data fields start null and are reset to null by reset; the view receives null when the
     * caller never set them.
     */
    @Nullable
    private String market_String = null;
    @Nullable
    private TemperatureMarketDataItem itemData_TemperatureMarketDataItem = null;


    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Nothing is done before bind, because the pre-bind hook is empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketTemperatureAndTitleBarView object, int position) {
    }


    public MarketTemperatureAndTitleBarViewModel_ setMarket(@Nullable String market) {
        // onMutation runs before each field write, so every setter goes through the base class's mutation
        // check before the value changes.
        onMutation();
        this.market_String = market;
        return this;
    }


    /**
     * Returns the stored market string as set, or null when it was never set or reset ran.
     */
    @Nullable
    public String market() {
        return market_String;
    }

    public MarketTemperatureAndTitleBarViewModel_ setItemData(@Nullable TemperatureMarketDataItem itemData) {
        onMutation();
        this.itemData_TemperatureMarketDataItem = itemData;
        return this;
    }


    /**
     * Returns the stored data item as set, or null when it was never set or reset ran.
     */
    @Nullable
    public TemperatureMarketDataItem itemData() {
        return itemData_TemperatureMarketDataItem;
    }

    public MarketTemperatureAndTitleBarViewModel_ setBoundListener(OnModelBoundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    public MarketTemperatureAndTitleBarViewModel_ setDetachListener(OnModelUnboundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener) {
        onMutation();
        this.detachListener = listener;
        return this;
    }

    public MarketTemperatureAndTitleBarViewModel_ setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    public MarketTemperatureAndTitleBarViewModel_ setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }



    /**
     * Calls the registered listener before the base class sees the state change, and skips it when
     * none is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketTemperatureAndTitleBarView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Passes the same visibility percentages and offsets first to the listener, then unchanged to
     * the base class.
     */
    @Override
    public void onVisibilityChanged(float visibilityPercentage, float containerVisibilityPercentage, int top, int bottom, MarketTemperatureAndTitleBarView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, visibilityPercentage, containerVisibilityPercentage, top, bottom);
        }
        super.onVisibilityChanged(visibilityPercentage, containerVisibilityPercentage, top, bottom, view);
    }


    /**
     * Each id helper forwards to the matching id overload and returns the model typed as its
     * builder interface.
     */
    public MarketTemperatureAndTitleBarViewModelBuilder idNumbers(@Nullable Number... ids) {
        return id(ids);
    }



    public MarketTemperatureAndTitleBarViewModelBuilder idString(@Nullable CharSequence key) {
        return id(key);
    }


    public MarketTemperatureAndTitleBarViewModelBuilder idStrings(@Nullable CharSequence key1, @Nullable CharSequence[] key2Array) {
        return id(key1, key2Array);
    }


    public MarketTemperatureAndTitleBarViewModelBuilder idStringAndLong(@Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }




    public MarketTemperatureAndTitleBarViewModelBuilder idLong(long id) {
        return id(id);
    }

    public MarketTemperatureAndTitleBarViewModelBuilder idLongs(long id1, long id2) {
        return id(id1, id2);
    }

    public MarketTemperatureAndTitleBarViewModelBuilder spanSizeOverrideBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideBuilder) {
        return spanSizeOverride(spanSizeOverrideBuilder);
    }

    /**
     * Any layout resource is rejected, since buildView always creates this view in code.
     */
    @Override
    public MarketTemperatureAndTitleBarViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }





    /**
     * The show, hide and id overrides call the base class and return this model as its concrete
     * type, so a chain can go on to setMarket or setItemData.
     */
    @Override
    public MarketTemperatureAndTitleBarViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Array) {
        super.id(key1, key2Array);
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ show(boolean hide) {
        super.show(hide);
        return this;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ show() {
        super.show();
        return this;
    }

    /**
     * With no layout resource, buildView is the only way this model gets a view; any caller that asks for
     * a layout id gets an exception.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears the listeners and both data fields before the base class reset, so nothing from
     * earlier use stays on the model.
     */
    @Override
    public MarketTemperatureAndTitleBarViewModel_ reset() {
        boundListener = null;
        detachListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        market_String = null;
        itemData_TemperatureMarketDataItem = null;
         super.reset();
        return this;
    }

    /**
     * The detach listener is called only after the base class has unbound the view, and only if
     * set.
     */
    @Override
    public void unbind(MarketTemperatureAndTitleBarView view) {
        super.unbind(view);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, view);
        }
    }



    /**
     * Returns the whole span count, so the row spans the full grid width: in a 2-span grid it
     * takes both spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }





    @Override
    public String toString() {
        return "MarketTemperatureAndTitleBarViewModel_{" +
            "market_String=" + market_String +
            ", itemData_TemperatureMarketDataItem=" + itemData_TemperatureMarketDataItem +
            "}" + super.toString();
    }

    /**
     * A full bind sets the item data first and the market second, both even when null, so a
     * recycled view drops values from an earlier row.
     */
    @Override
    public void bind(MarketTemperatureAndTitleBarView view) {
        super.bind(view);
        view.setItemData(itemData_TemperatureMarketDataItem);
        view.setMarket(market_String);
    }

    /**
     * A previous model of a different class cannot be compared field by field, so the code does a
     * full bind instead.
     */
    @Override
    public void bind(MarketTemperatureAndTitleBarView view, EpoxyModel lastModel) {
        if (!(lastModel instanceof MarketTemperatureAndTitleBarViewModel_)) {
            bind(view);
            return;
        }
        MarketTemperatureAndTitleBarViewModel_ lastWithDefaultValue = (MarketTemperatureAndTitleBarViewModel_) lastModel;
        super.bind(view);
        // The item data is pushed when it is non-null and unequal to the previous one, or null
        // where the previous one was not; two equal items skip setItemData, while an item followed
        // by null calls it with null.
        if ((itemData_TemperatureMarketDataItem != null && !itemData_TemperatureMarketDataItem.equals(lastWithDefaultValue.itemData_TemperatureMarketDataItem))
            || (itemData_TemperatureMarketDataItem == null && lastWithDefaultValue.itemData_TemperatureMarketDataItem != null)) {

            view.setItemData(itemData_TemperatureMarketDataItem);
        }

        // The market string follows the same rule: "x" followed by "x" skips setMarket, and "x"
        // followed by "y" calls it with "y".
        if ((market_String != null && !market_String.equals(lastWithDefaultValue.market_String))
            || (market_String == null && lastWithDefaultValue.market_String != null)) {

            view.setMarket(market_String);
        }
    }


    /**
     * The bound listener runs first, then applyItemData, which runs on every post-bind even when a
     * partial bind changed nothing.
     */
    @Override
    public void handlePostBind(MarketTemperatureAndTitleBarView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.applyItemData();
    }

    /**
     * Listeners are matched only by presence, so two models with equal market and data that each
     * have some detach listener are equal even when the listeners differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketTemperatureAndTitleBarViewModel_)) return false;
        if (!super.equals(o)) return false;

        MarketTemperatureAndTitleBarViewModel_ that = (MarketTemperatureAndTitleBarViewModel_) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((detachListener == null) != (that.detachListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (market_String != null ? !market_String.equals(that.market_String) : that.market_String != null) return false;
        return itemData_TemperatureMarketDataItem != null ? itemData_TemperatureMarketDataItem.equals(that.itemData_TemperatureMarketDataItem) : that.itemData_TemperatureMarketDataItem == null;
    }

    /**
     * Keeps hashCode consistent with equals: each listener adds 1 or 0, so with only a detach
     * listener the first two steps give 31 times (31 times the base hash plus 0) plus 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (market_String != null ? market_String.hashCode() : 0);
        result = 31 * result + (itemData_TemperatureMarketDataItem != null ? itemData_TemperatureMarketDataItem.hashCode() : 0);
        return result;
    }

    /**
     * Creates the view from the parent's context with full width and wrapped height; margin layout
     * params let margins be set on the row.
     */
    @Override
    public MarketTemperatureAndTitleBarView buildView(ViewGroup parent) {
        MarketTemperatureAndTitleBarView view = new MarketTemperatureAndTitleBarView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * setTitle stores its argument through setMarket, so a title and a market are the same field
     * and the same view setter.
     */
    @Override
    public MarketTemperatureAndTitleBarViewModel_ setTitle(@Nullable String title) {
        return setMarket(title);
    }

    /**
     * Stores the data through setItemData, so it shares that field, its onMutation call and its
     * null handling.
     */
    @Override
    public MarketTemperatureAndTitleBarViewModel_ setTemperatureData(@Nullable TemperatureMarketDataItem temperatureData) {
        return setItemData(temperatureData);
    }

    /**
     * onBind, onVisibilityStateChanged, onVisibilityChanged and onDetach each replace the listener
     * that their setter stores, and do not add a second one.
     */
    @Override
    public MarketTemperatureAndTitleBarViewModel_ onBind(OnModelBoundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onModelBoundListener) {
        return setBoundListener(onModelBoundListener);
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onVisibilityStateChangedListener) {
        return setVisibilityStateChangedListener(onVisibilityStateChangedListener);
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onVisibilityChangedListener) {
        return setVisibilityChangedListener(onVisibilityChangedListener);
    }

    @Override
    public MarketTemperatureAndTitleBarViewModel_ onDetach(OnModelUnboundListener<MarketTemperatureAndTitleBarViewModel_, MarketTemperatureAndTitleBarView> onModelDetachedListener) {
        return setDetachListener(onModelDetachedListener);
    }

    /**
     * Only sets the span size override callback, through spanSizeOverrideBuilder, and returns the
     * model typed as its builder.
     */
    @Override
    public MarketTemperatureAndTitleBarViewModelBuilder styleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverrideBuilder(spanSizeOverrideCallback);
    }
}
