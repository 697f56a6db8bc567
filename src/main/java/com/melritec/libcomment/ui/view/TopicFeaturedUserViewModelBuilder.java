/*
 * Declares the chained builder calls for a TopicFeaturedUserView item. It covers text fields, a
 * user, an avatar url, a list of mention points, counts, a position, a width and a layout, plus
 * two callbacks and id, span and lifecycle hooks typed to TopicFeaturedUserViewModel. Every method
 * returns the builder, so a whole item is described in one chained expression.
 */
package com.melritec.libcomment.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks a Kotlin builder scope, so blocks nested inside it cannot implicitly call an outer
 * builder.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface TopicFeaturedUserViewModelBuilder {
    TopicFeaturedUserViewModelBuilder setSpanCount(int spanCount);

    TopicFeaturedUserViewModelBuilder setMentionPoints(@org.jetbrains.annotations.Nullable java.util.List<com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint> mentionPoints);

    TopicFeaturedUserViewModelBuilder setSubtitle(@org.jetbrains.annotations.Nullable java.lang.String subtitle);

    TopicFeaturedUserViewModelBuilder setTitle(@org.jetbrains.annotations.Nullable java.lang.String title);

    TopicFeaturedUserViewModelBuilder setMaxCount(int maxCount);

    TopicFeaturedUserViewModelBuilder setLayoutRes(int layoutRes);

    TopicFeaturedUserViewModelBuilder setUser(@org.jetbrains.annotations.Nullable com.melritec.common.global.entity.User user);

    TopicFeaturedUserViewModelBuilder setUserName(@org.jetbrains.annotations.Nullable java.lang.String userName);

    TopicFeaturedUserViewModelBuilder setAvatarUrl(@org.jetbrains.annotations.Nullable java.lang.String avatarUrl);

    TopicFeaturedUserViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedUserViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> bindListener);

    TopicFeaturedUserViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    TopicFeaturedUserViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids);

    TopicFeaturedUserViewModelBuilder setPosition(int position);

    TopicFeaturedUserViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long idNumber);

    /**
     * Both callbacks are Kotlin functions returning Unit: setOnTextChanged receives a String and
     * setOnSelected a Boolean.
     */
    TopicFeaturedUserViewModelBuilder setOnTextChanged(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onTextChanged);

    TopicFeaturedUserViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> visibilityStateChangedListener);

    TopicFeaturedUserViewModelBuilder setOnSelected(@org.jetbrains.annotations.Nullable Function1<? super Boolean, Unit> onSelected);

    TopicFeaturedUserViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> visibilityChangedListener);

    TopicFeaturedUserViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedUserViewModel, TopicFeaturedUserView> unbindListener);

    /**
     * Unlike the container event builder, the single-long and two-long id forms and the span
     * override here are named setId, setIdRange and setSpanSizeOverride.
     */
    TopicFeaturedUserViewModelBuilder setId(long id);

    TopicFeaturedUserViewModelBuilder setIdRange(long id1, long id2);

    TopicFeaturedUserViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicFeaturedUserViewModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    /**
     * Width is a boxed Integer and may be null, unlike the int setters such as setSpanCount and
     * setMaxCount.
     */
    TopicFeaturedUserViewModelBuilder setWidth(@org.jetbrains.annotations.Nullable java.lang.Integer width);
}
