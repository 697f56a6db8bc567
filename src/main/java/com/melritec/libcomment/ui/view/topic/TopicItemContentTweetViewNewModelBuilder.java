/*
 * Declares the setters used to configure a TopicItemContentTweetViewNewModel: an Article, a flag
 * about attachment models, ids, span size, two kinds of click listener and the bind, unbind and
 * visibility callbacks. The callbacks are typed to that model and to the
 * TopicItemContentTweetViewNew view.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

/**
 * A convenience interface to enable using method chaining with the builder syntax.
 */
@EpoxyBuildScope
public interface TopicItemContentTweetViewNewModelBuilder {

    /**
     * Takes a primitive boolean, so unlike the Article it cannot be null.
     */
    TopicItemContentTweetViewNewModelBuilder setHasAttachmentModels(boolean hasAttachmentModels);

    TopicItemContentTweetViewNewModelBuilder setArticle(@Nullable Article article);

    /**
     * The id overloads accept numbers, a key with optional extra keys, a key with a secondary id,
     * or one or two longs.
     */
    TopicItemContentTweetViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged take listeners
     * parameterised by the model and the view, so callbacks receive both without casts.
     */
    TopicItemContentTweetViewNewModelBuilder onBind(OnModelBoundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> modelBoundListener);

    TopicItemContentTweetViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContentTweetViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentTweetViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    TopicItemContentTweetViewNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> visibilityStateChangedListener);

    TopicItemContentTweetViewNewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> visibilityChangedListener);

    TopicItemContentTweetViewNewModelBuilder onUnbind(OnModelUnboundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> modelUnboundListener);

    TopicItemContentTweetViewNewModelBuilder id(long id);

    TopicItemContentTweetViewNewModelBuilder id(long id1, long id2);

    TopicItemContentTweetViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a plain View.OnClickListener, while setItemClickListenerCallback takes an
     * OnModelClickListener whose callback also receives the model.
     */
    TopicItemContentTweetViewNewModelBuilder setItemClickListener(@Nullable View.OnClickListener itemClickListener);

    TopicItemContentTweetViewNewModelBuilder setItemClickListenerCallback(@Nullable OnModelClickListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> itemClickListenerCallback);
}
