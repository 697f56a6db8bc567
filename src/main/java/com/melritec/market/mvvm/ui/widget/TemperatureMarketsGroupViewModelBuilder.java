/*
 * Declares the chained setters that configure a TemperatureMarketsGroupViewModel with an id, a
 * span size override, listeners for bind, visibility and detach, and a visibility callback. Each
 * method returns the builder, so calls can chain.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface TemperatureMarketsGroupViewModelBuilder {

    /**
     * The id overloads differ only in what they combine into the model id: longs, a key, a key
     * with a long or more keys, or numbers.
     */
    TemperatureMarketsGroupViewModelBuilder id(long id);

    TemperatureMarketsGroupViewModelBuilder id(long id1, long id2);

    TemperatureMarketsGroupViewModelBuilder id(@Nullable CharSequence key);

    TemperatureMarketsGroupViewModelBuilder id(@Nullable CharSequence key, long id);

    TemperatureMarketsGroupViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... idGroups);

    TemperatureMarketsGroupViewModelBuilder id(@Nullable Number... ids);

    /**
     * Passing null drops the override, and the model's getSpanSize decides the span.
     */
    TemperatureMarketsGroupViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set the listener that will be called when the model is fully bound to a view.
     */
    TemperatureMarketsGroupViewModelBuilder onBind(OnModelBoundListener<TemperatureMarketsGroupViewModel, TemperatureMarketsGroupView> listener);


    /**
     * Receives the visibility state as an int code for each change.
     */
    TemperatureMarketsGroupViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TemperatureMarketsGroupViewModel, TemperatureMarketsGroupView> listener);

    /**
     * Receives percent and pixel visibility for height and width.
     */
    TemperatureMarketsGroupViewModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TemperatureMarketsGroupViewModel, TemperatureMarketsGroupView> listener);

    /**
     * The listener gets the model and the view being released.
     */
    TemperatureMarketsGroupViewModelBuilder onDetached(com.airbnb.epoxy.OnModelUnboundListener<TemperatureMarketsGroupViewModel, TemperatureMarketsGroupView> listener);

    /**
     * The callback takes a Boolean and the View and returns nothing. A null callback is allowed.
     */
    TemperatureMarketsGroupViewModelBuilder visibleCallback(@org.jetbrains.annotations.Nullable Function2<? super Boolean, ? super View, Unit> visibleCallback
    );

}
