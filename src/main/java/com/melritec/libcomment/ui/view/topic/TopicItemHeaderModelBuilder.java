/*
 * Declares the chained setters for building a topic header model whose listeners are typed to
 * TopicItemHeaderLiveViewNewModel and TopicItemHeaderLiveViewNew. Every method returns the
 * builder, so ids, listeners, span handling and the live entity, featured stocks and topic
 * position can be set in one expression. @EpoxyBuildScope marks the interface as an Epoxy build
 * scope.
 */
package com.melritec.libcomment.ui.view.topic;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;

import java.util.List;

/**
 * Builder for the topic header model that shows a live entry.
 */
@EpoxyBuildScope
public interface TopicItemHeaderModelBuilder {

    /**
     * Takes any number of numbers as one id and accepts a null array.
     */
    TopicItemHeaderModelBuilder idValue(@Nullable Number... ids);

    TopicItemHeaderModelBuilder idCharSequenceValue(@Nullable CharSequence key);

    /**
     * Combines a leading key with more keys into one id.
     */
    TopicItemHeaderModelBuilder idKeyValue(@Nullable CharSequence key, @Nullable CharSequence... keys);

    TopicItemHeaderModelBuilder idCharSequenceLongValue(@Nullable CharSequence key, long id);

    /**
     * Typed to the live header model and view, unlike the builder's own name.
     */
    TopicItemHeaderModelBuilder onBind(OnModelBoundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener);

    TopicItemHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener);

    TopicItemHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener);

    TopicItemHeaderModelBuilder onViewDetached(OnModelUnboundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener);

    TopicItemHeaderModelBuilder id(long id);

    TopicItemHeaderModelBuilder idLongLongValue(long id1, long id2);

    TopicItemHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);

    /**
     * Takes a nullable entity, so a header can be built with no live entry.
     */
    TopicItemHeaderModelBuilder setLiveEntity(@org.jetbrains.annotations.Nullable LiveEntity liveEntity);

    TopicItemHeaderModelBuilder setFeaturedStocks(@org.jetbrains.annotations.Nullable List<TopicActivityFeaturedRecommendStock> featuredStocks);

    /**
     * Boxed Integer, so null means no position rather than zero.
     */
    TopicItemHeaderModelBuilder setTopicPosition(@org.jetbrains.annotations.Nullable Integer topicPosition);

    TopicItemHeaderModelBuilder idLongValue(long id);

    /**
     * Takes the same callback type as spanSizeOverride under another name.
     */
    TopicItemHeaderModelBuilder spanSizeOverrideValue(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
