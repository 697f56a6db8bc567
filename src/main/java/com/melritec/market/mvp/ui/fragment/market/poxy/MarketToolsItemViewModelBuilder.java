/*
 * Declares the chainable calls that configure a MarketToolsItemViewModel: title, shortcut item,
 * language type, night mode, click handlers, id, visibility and lifecycle listeners, and span
 * size. Every method returns the builder so settings chain, and the @EpoxyBuildScope marker stops
 * nested Kotlin builder blocks from calling an outer builder implicitly.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link MarketToolsItemViewModel}.
 */
@EpoxyBuildScope
public interface MarketToolsItemViewModelBuilder {
    /**
     * title and languageType are marked non-null; item and marketShortCutItem accept null.
     */
    MarketToolsItemViewModelBuilder title(@NotNull String title);

    MarketToolsItemViewModelBuilder item(@Nullable MarketShortCutItem item);

    MarketToolsItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    MarketToolsItemViewModelBuilder bindListener(OnModelBoundListener<MarketToolsItemViewModel, MarketToolsItemView> listener);

    MarketToolsItemViewModelBuilder idKey(@androidx.annotation.Nullable CharSequence key);

    MarketToolsItemViewModelBuilder idKeys(@androidx.annotation.Nullable CharSequence key,
                                           @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketToolsItemViewModelBuilder idKeyNumber(@androidx.annotation.Nullable CharSequence key, long value);

    MarketToolsItemViewModelBuilder visibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<MarketToolsItemViewModel, MarketToolsItemView> visibilityStateChangedListener);

    MarketToolsItemViewModelBuilder visibilityChangedListener(
            OnModelVisibilityChangedListener<MarketToolsItemViewModel, MarketToolsItemView> visibilityChangedListener);

    /**
     * Takes the show flag as a value, so one call can either show or hide the item.
     */
    MarketToolsItemViewModelBuilder shown(boolean show);

    /**
     * Takes a plain View.OnClickListener, which gets only the clicked view. buildFinishedListener
     * takes an OnModelClickListener, which also gets the model, the view and the position.
     */
    MarketToolsItemViewModelBuilder onClickListener(@Nullable View.OnClickListener listener);

    MarketToolsItemViewModelBuilder unbindListener(
            OnModelUnboundListener<MarketToolsItemViewModel, MarketToolsItemView> listener);

    MarketToolsItemViewModelBuilder idNumber(long id);

    MarketToolsItemViewModelBuilder idNumberPair(long id1, long id2);

    MarketToolsItemViewModelBuilder spanSizeCallback(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketToolsItemViewModelBuilder buildFinishedListener(
            @Nullable OnModelClickListener<MarketToolsItemViewModel, MarketToolsItemView> listener);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    MarketToolsItemViewModelBuilder ids(@androidx.annotation.Nullable Number[] ids);
    /**
     * stringId, stringIds, stringIdWithSalt, longId and longIdPair take the same parameters as
     * idKey, idKeys, idKeyNumber, idNumber and idNumberPair.
     */
    MarketToolsItemViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key);
    MarketToolsItemViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence[] keys);
    MarketToolsItemViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id);
    MarketToolsItemViewModelBuilder longId(long id);
    MarketToolsItemViewModelBuilder longIdPair(long id1, long id2);
    /**
     * onBind and onUnbind take the same listener types as bindListener and unbindListener.
     * onVisibilityChanged and onVisibilityStateChanged match the two visibility listener methods
     * in the same way.
     */
    MarketToolsItemViewModelBuilder onBind(OnModelBoundListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
    MarketToolsItemViewModelBuilder onUnbind(OnModelUnboundListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
    /**
     * The two toolsClickListener overloads differ only by listener type, so a bare null argument
     * is ambiguous in Java and must be cast to one of them.
     */
    MarketToolsItemViewModelBuilder toolsClickListener(@Nullable View.OnClickListener toolsClickListener);
    MarketToolsItemViewModelBuilder toolsClickListener(@Nullable OnModelClickListener<MarketToolsItemViewModel, MarketToolsItemView> clickListener);
    MarketToolsItemViewModelBuilder languageType(@NotNull String languageType);
    MarketToolsItemViewModelBuilder marketShortCutItem(@Nullable MarketShortCutItem marketShortCutItem);
    MarketToolsItemViewModelBuilder nightMode(boolean nightMode);
    MarketToolsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
    MarketToolsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
}
