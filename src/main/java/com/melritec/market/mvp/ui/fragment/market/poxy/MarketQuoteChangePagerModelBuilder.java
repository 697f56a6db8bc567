/*
 * Declares the chainable setters for building a MarketQuoteChangePagerModel whose view is a
 * MarketQuoteChangePager. Each method sets one attribute and returns the builder, so calls can be
 * chained. The content is a title and a list of QuoteChange entries, alongside a layout resource
 * and a visibility flag. It also takes a change callback, a pager animation-finish listener, and
 * the usual Epoxy id, listener and span-size settings.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.QuoteChange;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketQuoteChangePagerModelBuilder {
    /**
     * The callback is a Kotlin Function2 that takes an Integer and a String and returns Unit. A
     * Java lambda passed here must return Unit.INSTANCE, and null is accepted.
     */
    MarketQuoteChangePagerModelBuilder setOnChangeListener(@Nullable Function2<? super Integer, ? super String, Unit>listener);

    MarketQuoteChangePagerModelBuilder setOnPagerListener(@Nullable MarketQuoteChangePager.AnimationFinishListener listener);

    /**
     * The id setters are alternative ways to form the model's stable id from numbers, strings, or
     * one or two longs.
     */
    MarketQuoteChangePagerModelBuilder setIds(@Nullable Number... ids);

    MarketQuoteChangePagerModelBuilder setOnModelBoundListener(OnModelBoundListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener);

    MarketQuoteChangePagerModelBuilder setIdString(@Nullable CharSequence key);

    MarketQuoteChangePagerModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... strings);

    MarketQuoteChangePagerModelBuilder setIdStringLong(@Nullable CharSequence key, long value);

    MarketQuoteChangePagerModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener);

    MarketQuoteChangePagerModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener);

    MarketQuoteChangePagerModelBuilder setVisible(boolean map);

    MarketQuoteChangePagerModelBuilder setOnModelUnboundListener(OnModelUnboundListener<MarketQuoteChangePagerModel, MarketQuoteChangePager> listener);

    MarketQuoteChangePagerModelBuilder setIdLong(long id);

    MarketQuoteChangePagerModelBuilder setIdLongs(long id1, long id2);

    MarketQuoteChangePagerModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketQuoteChangePagerModelBuilder setTitle(@NotNull String title);

    /**
     * Expects a layout resource id, as the LayoutRes annotation checks.
     */
    MarketQuoteChangePagerModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * The title and the quote change list are both marked NotNull, so pass an empty list rather
     * than null when there is nothing to show.
     */
    MarketQuoteChangePagerModelBuilder setQuoteChanges(@NotNull List<QuoteChange> quoteChanges);
}
