package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;

import org.jetbrains.annotations.Nullable;

/**
 * Chaining interface for the options-list header model; each setter returns the builder, so calls
 * can follow one another.
 */
@EpoxyBuildScope
public interface MarketOptionsListHeaderViewModelBuilder {
    /**
     * Null is accepted and is what the view receives when no tab is set.
     */
    MarketOptionsListHeaderViewModelBuilder setTab(@Nullable MarketOptionsListIndexItem tab_MarketOptionsListIndexItem);

    /**
     * Null is accepted; the value is handed to the view as is during bind.
     */
    MarketOptionsListHeaderViewModelBuilder setDataType(@Nullable String dataType_String);

    /**
     * Sets the model id from a key and further keys.
     */
    MarketOptionsListHeaderViewModelBuilder idStrings(@Nullable CharSequence key, @Nullable CharSequence... other);

    /**
     * Sets the model id from a key and a number.
     */
    MarketOptionsListHeaderViewModelBuilder idStringAndLong(@Nullable CharSequence key1, long key2);

    /**
     * Sets the model id.
     */
    MarketOptionsListHeaderViewModelBuilder idLong(long id);

    /**
     * Sets the model id from two numbers.
     */
    MarketOptionsListHeaderViewModelBuilder idLongs(long id1, long id2);

    /**
     * Sets the model id from a key.
     */
    MarketOptionsListHeaderViewModelBuilder idString(@Nullable CharSequence key);

    /**
     * Sets the model id from the given numbers.
     */
    MarketOptionsListHeaderViewModelBuilder idNumbers(@Nullable Number... secondaryKeyArray);

    /**
     * Runs after the tab and data type are set on the view, as the model's handlePostBind shows.
     */
    MarketOptionsListHeaderViewModelBuilder setBoundListener(
        OnModelBoundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> boundListener);



    /**
     * Called before the base class's own handling, with the visible percentages and bounds.
     */
    MarketOptionsListHeaderViewModelBuilder setVisibilityChangedListener(
        OnModelVisibilityChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> visibilityChangedListener);



    MarketOptionsListHeaderViewModelBuilder setVisibilityStateChangedListener(
        OnModelVisibilityStateChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> visibilityStateChangedListener);


    /**
     * Called after the base unbind finishes for the view.
     */
    MarketOptionsListHeaderViewModelBuilder setDetachListener(
        OnModelUnboundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> detachListener);

    /**
     * The model's Ea returns the full span count directly, without calling the base class, so it
     * takes no part in the row's width.
     */
    MarketOptionsListHeaderViewModelBuilder spanSizeOverrideBuilder(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
