/*
 * Declares the chained configuration for a TopicItemHeaderViewNew model in an Epoxy build block.
 * It covers an id, an optional span override, the article, a position, a list of featured
 * recommended stocks, and bind, unbind and visibility callbacks. Every call returns the builder,
 * so values chain in any order.
 */
package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemHeaderViewNewBuilder {

    TopicItemHeaderViewNewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemHeaderViewNewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemHeaderViewNewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemHeaderViewNewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemHeaderViewNewBuilder id(long id);

    TopicItemHeaderViewNewBuilder id(long firstId, long secondId);

    TopicItemHeaderViewNewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemHeaderViewNewBuilder setArticle(@Nullable Article article);

    /**
     * Takes a nullable Integer, so the position may be passed as null.
     */
    TopicItemHeaderViewNewBuilder setPosition(@Nullable Integer layoutFixColumn);

    /**
     * The signature allows the featured stock list to be null as well as empty.
     */
    TopicItemHeaderViewNewBuilder setFeaturedStocks(@Nullable List<TopicActivityFeaturedRecommendStock> featuredStocks);

    /**
     * These four setters take listeners typed on TopicItemHeaderViewNewModel and
     * TopicItemHeaderViewNew, so each callback gets this model and its view.
     */
    TopicItemHeaderViewNewBuilder onBind(OnModelBoundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelBoundListener);

    TopicItemHeaderViewNewBuilder onUnbind(OnModelUnboundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelUnboundListener);

    TopicItemHeaderViewNewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelVisibilityStateChangedListener);

    TopicItemHeaderViewNewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelVisibilityChangedListener);
}
