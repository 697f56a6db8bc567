/*
 * Declares the fluent builder for models of the deep-tab empty view, used inside Epoxy's build
 * scope. Every setter returns the builder, so calls chain. Together they cover model ids, text and
 * resource content, an icon, minimum height, span sizing and listeners for the model's lifecycle,
 * all typed to this model and its view.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for models of {@link StockDetailDeepTabEmptyView}.
 */
@EpoxyBuildScope
public interface StockDetailDeepTabEmptyViewBuilder {

    /**
     * Sets the model id from any number of numbers; the array itself may be null.
     */
    StockDetailDeepTabEmptyViewBuilder withNumberIds(@androidx.annotation.Nullable Number... ids);

    StockDetailDeepTabEmptyViewBuilder setOnClickListener(@Nullable View.OnClickListener listener);

    StockDetailDeepTabEmptyViewBuilder setText(@androidx.annotation.Nullable CharSequence key);

    /**
     * Takes one leading key followed by any number of further keys, each of which may be null.
     */
    StockDetailDeepTabEmptyViewBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence key,
                                              @androidx.annotation.Nullable CharSequence...
                                                      otherKeys);

    StockDetailDeepTabEmptyViewBuilder setSubtitle(@androidx.annotation.Nullable CharSequence text);

    StockDetailDeepTabEmptyViewBuilder setTextAndDuration(@androidx.annotation.Nullable CharSequence key,
                                                    long id);

    /**
     * Text comes from a string resource whose placeholders are filled from formatArgs in order.
     */
    StockDetailDeepTabEmptyViewBuilder setTitleFormatted(@StringRes int textRes,
                                                       Object... formatArgs);

    StockDetailDeepTabEmptyViewBuilder setTextRes(@StringRes int textRes);

    StockDetailDeepTabEmptyViewBuilder setIconRes(@DrawableRes int drawableRes);

    /**
     * Plural resource text: quantity selects the plural form and formatArgs fill its placeholders,
     * so a quantity of 1 and a quantity of 5 can yield different strings.
     */
    StockDetailDeepTabEmptyViewBuilder setCountText(@PluralsRes int pluralRes, int
            quantity, Object... formatArgs);

    StockDetailDeepTabEmptyViewBuilder setId(long id);

    /**
     * Overload of setId that takes two longs instead of one.
     */
    StockDetailDeepTabEmptyViewBuilder setId(long id1, long id2);

    StockDetailDeepTabEmptyViewBuilder setMinHeight(int minHeight);

    /**
     * Accepts a nullable Epoxy span-size override callback, which decides how many grid spans the
     * model occupies.
     */
    StockDetailDeepTabEmptyViewBuilder setStyleBuilder(
            @androidx.annotation.Nullable
                    com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener setters from here on each take an Epoxy listener generic over this model and
     * its view, so callbacks receive both without casting.
     */
    StockDetailDeepTabEmptyViewBuilder setOnVisibilityChangedListener(
            OnModelVisibilityStateChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView>
                    listener);

    StockDetailDeepTabEmptyViewBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityChangedListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView>
                    listener);

    StockDetailDeepTabEmptyViewBuilder setOnModelBoundListener(
            @Nullable
            OnModelClickListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView>
                    listener);

    StockDetailDeepTabEmptyViewBuilder setOnModelUnboundListener(
            OnModelBoundListener<StockDetailDeepTabEmptyViewModel,
                    StockDetailDeepTabEmptyView> listener);

    StockDetailDeepTabEmptyViewBuilder setOnViewRecycledListener(
            OnModelUnboundListener<StockDetailDeepTabEmptyViewModel, StockDetailDeepTabEmptyView>
                    listener);

}
