/*
 * Declares the chainable setters a caller uses to fill a FollowUserHeaderViewModel: user, publish
 * text, a position value, the id overloads, span size and the four lifecycle listeners. Each
 * method returns the builder so calls chain, and the EpoxyBuildScope marker keeps nested Kotlin
 * build blocks from reaching an outer builder's methods.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.User;

import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for {@link FollowUserHeaderViewModel}.
 */
@EpoxyBuildScope
public interface FollowUserHeaderViewModelBuilder {
    FollowUserHeaderViewModelBuilder setUser(@Nullable User user);

    /**
     * The parameter is named title although the setter is setPublishedAt; callers pass it by
     * position, so the name has no effect on them.
     */
    FollowUserHeaderViewModelBuilder setPublishedAt(@Nullable String title);

    /**
     * Takes varargs, so a call with no arguments passes an empty array.
     */
    FollowUserHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... id);

    FollowUserHeaderViewModelBuilder setOnBindListener(OnModelBoundListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelBoundListener);

    FollowUserHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id);

    FollowUserHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... id);

    FollowUserHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * These two setters use parameter names that name the other listener kind; the declared type
     * is what a caller must pass.
     */
    FollowUserHeaderViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelVisibilityChangedListener);

    FollowUserHeaderViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelVisibilityStateChangedListener);

    FollowUserHeaderViewModelBuilder setOnUnbindListener(OnModelUnboundListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelUnboundListener);

    FollowUserHeaderViewModelBuilder idLong(long id);

    FollowUserHeaderViewModelBuilder idLongLong(long key, long id);

    FollowUserHeaderViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * followStatus is a boxed Integer, so null is accepted here.
     */
    FollowUserHeaderViewModelBuilder setPosition(@Nullable java.lang.Integer followStatus);
}
