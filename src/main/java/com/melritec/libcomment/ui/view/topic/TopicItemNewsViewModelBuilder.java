/*
 * Declares the chained setters that configure a TopicItemNewsViewModel: ids, span size, bind and
 * unbind listeners, two kinds of visibility listener, the news data (target, title, link info and
 * counts) and two click handlers. Every method returns the builder, so calls can be chained in one
 * expression.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo;
import com.melritec.android.mdcomment.export.entity.TopicTarget;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link com.melritec.libcomment.ui.view.topic.TopicItemNewsViewModel}.
 */
@EpoxyBuildScope
public interface TopicItemNewsViewModelBuilder {

    TopicItemNewsViewModelBuilder setBindListener(
        OnModelBoundListener<TopicItemNewsViewModel, TopicItemNewsView> bindListener);

    TopicItemNewsViewModelBuilder setIdLong(long id);

    TopicItemNewsViewModelBuilder setIdsLong(long id1, long id2);

    TopicItemNewsViewModelBuilder setIdString(
        @androidx.annotation.Nullable CharSequence id);

    /**
     * Pairs a text id with a numeric second key, so rows that share the same text can still get
     * distinct ids.
     */
    TopicItemNewsViewModelBuilder setIdWithSuffix(
        @androidx.annotation.Nullable CharSequence id, long key2);

    TopicItemNewsViewModelBuilder setIdsWithStrings(
        @androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

    TopicItemNewsViewModelBuilder setIds(
        @androidx.annotation.Nullable Number... ids);

    TopicItemNewsViewModelBuilder setSpanSizeOverride(
        @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemNewsViewModelBuilder setUnbindListener(
        OnModelUnboundListener<TopicItemNewsViewModel, TopicItemNewsView> unbindListener);

    /**
     * setVisibilityChangedListener takes the state-change listener type, while
     * setVisibilityStateListener below takes the percentage-and-offset listener type.
     */
    TopicItemNewsViewModelBuilder setVisibilityChangedListener(
        OnModelVisibilityStateChangedListener<TopicItemNewsViewModel, TopicItemNewsView> visibilityChangedListener);

    TopicItemNewsViewModelBuilder setVisibilityStateListener(
        OnModelVisibilityChangedListener<TopicItemNewsViewModel, TopicItemNewsView> visibilityStateChangedListener);

    TopicItemNewsViewModelBuilder layout(
        @LayoutRes int layoutRes);

    TopicItemNewsViewModelBuilder setTarget(@Nullable TopicTarget target);

    TopicItemNewsViewModelBuilder setTitle(@Nullable String title);

    TopicItemNewsViewModelBuilder setLinkInfo(@Nullable TopicLinkInfo linkInfo);

    /**
     * The counts are boxed Integers, so null can stand for a count that was never given.
     */
    TopicItemNewsViewModelBuilder setLikeCount(@Nullable Integer likeCount);

    TopicItemNewsViewModelBuilder setViewCount(@Nullable Integer viewCount);

    TopicItemNewsViewModelBuilder setCommentCount(@Nullable Integer commentCount);

    TopicItemNewsViewModelBuilder setShareCount(@Nullable Integer shareCount);

    TopicItemNewsViewModelBuilder setReplyCount(@Nullable Integer replyCount);

    /**
     * setNewsCallback takes an Epoxy model click listener, which receives the model and the view,
     * while setOnClickListener takes a plain View.OnClickListener.
     */
    TopicItemNewsViewModelBuilder setNewsCallback(
        @Nullable OnModelClickListener<TopicItemNewsViewModel, TopicItemNewsView> topicCard);

    TopicItemNewsViewModelBuilder setOnClickListener(@Nullable View.OnClickListener clickListener);
}
