/*
 * Declares the chainable setters for a header list item whose model is
 * MarketQuoteChangeHeaderModel and whose view is MarketQuoteChangeHeader. Besides a trend flag and
 * a current index, it takes two Kotlin callbacks, onDataChange and onTabChange, each receiving an
 * Integer and returning Unit. Both callbacks are nullable. Each setter returns the builder, so an
 * item can be set up in one chained expression.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketQuoteChangeHeaderViewModelBuilder {

    MarketQuoteChangeHeaderViewModelBuilder showTrend(boolean showTrend);

    MarketQuoteChangeHeaderViewModelBuilder onDataChange(@Nullable Function1<? super Integer, Unit> onDataChange);

    MarketQuoteChangeHeaderViewModelBuilder setCurrentIndex(int currentIndex);

    MarketQuoteChangeHeaderViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    /**
     * The listener's model type is MarketQuoteChangeHeaderModel, not a ...ViewModel class, so
     * bound callbacks receive that type.
     */
    MarketQuoteChangeHeaderViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence id);

    MarketQuoteChangeHeaderViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketQuoteChangeHeaderViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence key, long otherKey);

    MarketQuoteChangeHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder longId(long id);

    /**
     * Two longs are combined into a single id, so one number alone need not be unique.
     */
    MarketQuoteChangeHeaderViewModelBuilder longIds(long idPart1, long idPart2);

    MarketQuoteChangeHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketQuoteChangeHeaderViewModelBuilder onTabChange(@Nullable Function1<? super Integer, Unit> onTabChange);

}
