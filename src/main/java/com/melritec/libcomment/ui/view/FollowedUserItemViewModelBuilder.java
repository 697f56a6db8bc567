/*
 * Declares the chainable setup calls for a row whose listeners are typed on
 * FollowedUserItemViewModel and FollowedUserItemView. The calls take a nullable list of users, an
 * id in six forms, bind, detach and visibility listeners, and a span size override. Each returns
 * the builder, so setup reads as one chain.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.common.global.entity.User;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface FollowedUserItemViewModelBuilder {

    /**
     * Accepts a list of any User subtype, or null.
     */
    FollowedUserItemViewModelBuilder setUsers(@Nullable List<? extends User> users);

    /**
     * Ids can come from numbers, a key, a key with more keys or with a long, or one or two longs.
     */
    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable Number... roundNum);

    FollowedUserItemViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... keyValues);

    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, long value);

    FollowedUserItemViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder setOnDetachListener(com.airbnb.epoxy.OnModelUnboundListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder id(long id);

    FollowedUserItemViewModelBuilder id(long id, long secondaryId);

    FollowedUserItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
