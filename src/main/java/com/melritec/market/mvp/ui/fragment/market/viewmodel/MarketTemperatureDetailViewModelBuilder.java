package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem;

import org.jetbrains.annotations.Nullable;

/**
 * Chaining interface for the temperature detail model; each call returns the builder, so setup can
 * be written as one chain.
 */
@EpoxyBuildScope
public interface MarketTemperatureDetailViewModelBuilder {
    /**
     * Null is accepted and is passed on to the view unchanged.
     */
    MarketTemperatureDetailViewModelBuilder setItemData(@Nullable TemperatureMarketDataItem itemData_TemperatureMarketDataItem);

    /**
     * Sets the model id from a key and further keys.
     */
    MarketTemperatureDetailViewModelBuilder idStrings(@Nullable CharSequence key, @Nullable CharSequence... other);

    /**
     * Sets the model id from a key and a number.
     */
    MarketTemperatureDetailViewModelBuilder idStringAndLong(@Nullable CharSequence key1, long key2);

    /**
     * Sets the model id.
     */
    MarketTemperatureDetailViewModelBuilder idLong(long id);

    /**
     * Sets the model id from two numbers.
     */
    MarketTemperatureDetailViewModelBuilder idLongs(long id1, long id2);

    /**
     * Sets the model id from a key.
     */
    MarketTemperatureDetailViewModelBuilder idString(@Nullable CharSequence key);

    /**
     * Sets the model id from the given numbers.
     */
    MarketTemperatureDetailViewModelBuilder idNumbers(@Nullable Number... secondaryKeyArray);

    /**
     * The listener receives the model, its view and the adapter position.
     */
    MarketTemperatureDetailViewModelBuilder setBoundListener(
        OnModelBoundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> boundListener);



    /**
     * Receives the item's visible share and the container's, plus top and bottom bounds.
     */
    MarketTemperatureDetailViewModelBuilder setVisibilityChangedListener(
        OnModelVisibilityChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> visibilityChangedListener);



    MarketTemperatureDetailViewModelBuilder setVisibilityStateChangedListener(
        OnModelVisibilityStateChangedListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> visibilityStateChangedListener);


    /**
     * Only a null or non-null listener takes part in model equality, not which one it is.
     */
    MarketTemperatureDetailViewModelBuilder setDetachListener(
        OnModelUnboundListener<MarketTemperatureDetailViewModel, MarketTemperatureDetailView> detachListener);

    /**
     * Null is allowed; the generated model decides how the callback affects span size.
     */
    MarketTemperatureDetailViewModelBuilder spanSizeOverrideBuilder(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
