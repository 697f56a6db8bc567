/*
 * Declares the chainable setter contract for a TopicItemStockTrendModel inside an Epoxy build
 * scope. It covers title, subtitle, description, symbol, stock and a timestamp, plus Epoxy's id,
 * span and lifecycle callbacks, and each setter returns the builder for chaining.
 */
package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.Stock;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemStockTrendViewBuilder {

    TopicItemStockTrendViewBuilder setTitle(@Nullable String title);

    /**
     * The id overloads differ only in how the Epoxy identity key is formed: numbers, string keys,
     * a key plus a long, or one or two longs.
     */
    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemStockTrendViewBuilder setSubtitle(@Nullable String subtitle);

    TopicItemStockTrendViewBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicItemStockTrendModel, TopicItemStockTrendView> callback);

    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemStockTrendViewBuilder setStock(@Nullable Stock stock);

    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemStockTrendViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemStockTrendViewBuilder setSymbol(@Nullable String symbol);

    TopicItemStockTrendViewBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> callback);

    /**
     * A boxed Long, so the timestamp can be passed as null.
     */
    TopicItemStockTrendViewBuilder setTimestamp(@Nullable Long timestamp);

    TopicItemStockTrendViewBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> callback);

    TopicItemStockTrendViewBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicItemStockTrendModel, TopicItemStockTrendView> callback);

    TopicItemStockTrendViewBuilder id(long id);

    TopicItemStockTrendViewBuilder id(long id1, long id2);

    /**
     * When an override is set, Epoxy asks this callback for the span size instead of the model's
     * own getSpanSize.
     */
    TopicItemStockTrendViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    TopicItemStockTrendViewBuilder setDescription(@Nullable String description);

}
