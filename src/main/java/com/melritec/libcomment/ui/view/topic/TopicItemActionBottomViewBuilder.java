/*
 * Declares the chainable setter contract for building a TopicItemActionBottomViewModel_ inside an
 * Epoxy build scope. Every method returns the same builder, so calls can be strung together. The
 * setters cover article data, stock, topic and content ids, feed flags, position, padding, click
 * and stock-recommendation callbacks, plus Epoxy's id, layout, span and lifecycle hooks.
 * @EpoxyBuildScope is Epoxy's DSL marker, so a nested Kotlin builder lambda cannot call an outer
 * builder's setters implicitly.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.global.entity.Stock;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;
import com.melritec.libcomment.util.ArticleActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemActionBottomViewBuilder {

    TopicItemActionBottomViewBuilder setSkinBackground(@Nullable Integer skinBackground);

    TopicItemActionBottomViewBuilder setStock(@Nullable Stock stock);

    /**
     * The four padding setters take boxed Integers, so each edge can be left null independently of
     * the others.
     */
    TopicItemActionBottomViewBuilder paddingEnd(@Nullable Integer paddingEnd);

    /**
     * setRootClickListener and setViewClickListener each take a plain click listener or a model
     * click listener.
     */
    TopicItemActionBottomViewBuilder setRootClickListener(@Nullable OnModelClickListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onClickModel);

    TopicItemActionBottomViewBuilder setViewClickListener(@Nullable View.OnClickListener viewClickListener);

    TopicItemActionBottomViewBuilder paddingBottom(@Nullable Integer paddingBottom);

    TopicItemActionBottomViewBuilder setData(@Nullable Article data);

    TopicItemActionBottomViewBuilder setTopicId(@Nullable String topicId);

    TopicItemActionBottomViewBuilder setFeedsMode(boolean isFeedMode);

    /**
     * The id overloads all set the model's Epoxy identity, which Epoxy uses to match models across
     * diffs. They differ only in how the key is formed: numbers, string keys, a key plus a long,
     * or one or two longs.
     */
    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemActionBottomViewBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> callback);

    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemActionBottomViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemActionBottomViewBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> callback);

    /**
     * The callback receives the Article and the list of recommended stocks and returns Unit, so a
     * two-argument Kotlin lambda can be passed directly.
     */
    TopicItemActionBottomViewBuilder setOnStockRecommendListener(@Nullable Function2<? super Article, ? super List<TopicActivityFeaturedRecommendStock>, Unit> onStockRecommendListener);

    TopicItemActionBottomViewBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> callback);

    TopicItemActionBottomViewBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> callback);

    TopicItemActionBottomViewBuilder id(long id);

    TopicItemActionBottomViewBuilder setInFeeds(boolean inFeeds);

    TopicItemActionBottomViewBuilder id(long id1, long id2);

    TopicItemActionBottomViewBuilder setContentId(@NotNull String contentId);

    /**
     * When an override is set, Epoxy asks this callback for the span size instead of the model's
     * own getSpanSize.
     */
    TopicItemActionBottomViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    TopicItemActionBottomViewBuilder layout(@LayoutRes int layoutRes);

    TopicItemActionBottomViewBuilder setActionListener(@Nullable ArticleActions.FeedReportListener actionListener);

    TopicItemActionBottomViewBuilder setPosition(int position);

    TopicItemActionBottomViewBuilder setRootClickListener(@Nullable View.OnClickListener rootClickListener);

    TopicItemActionBottomViewBuilder setRecommendStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks);

    TopicItemActionBottomViewBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onClick);

    TopicItemActionBottomViewBuilder paddingTop(@Nullable Integer paddingTop);

    TopicItemActionBottomViewBuilder paddingStart(@Nullable Integer paddingStart);

}
