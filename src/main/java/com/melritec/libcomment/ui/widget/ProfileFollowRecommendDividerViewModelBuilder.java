/*
 * Lists the chainable calls that ProfileFollowRecommendDividerViewModel implements. Every method
 * returns the builder, so the id, listener and span settings can be strung together in one
 * expression, and each call lands on the matching model method.
 */
package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Chainable setters for {@link ProfileFollowRecommendDividerViewModel}.
 */
@EpoxyBuildScope
public interface ProfileFollowRecommendDividerViewModelBuilder {

    /**
     * Varargs here. The model takes an array and forwards it to id(Number...).
     */
    ProfileFollowRecommendDividerViewModelBuilder numberIds(@Nullable Number... ids);

    ProfileFollowRecommendDividerViewModelBuilder setOnBindListener(
            com.airbnb.epoxy.OnModelBoundListener<ProfileFollowRecommendDividerViewModel, com.melritec.libcomment.ui.widget.ProfileFollowRecommendDividerView> onBind);

    ProfileFollowRecommendDividerViewModelBuilder stringId(@Nullable CharSequence key);

    /**
     * A key plus any number of extra keys, forwarded to id(CharSequence, CharSequence...).
     */
    ProfileFollowRecommendDividerViewModelBuilder stringIds(@Nullable CharSequence key, @Nullable CharSequence ...keys);

    ProfileFollowRecommendDividerViewModelBuilder stringIdWithLong(@Nullable CharSequence key, long firstSubKey);

    /**
     * The parameter is an OnModelVisibilityStateChangedListener even though the name says
     * visibility-changed. The model fires it from onVisibilityStateChanged with the new state.
     */
    ProfileFollowRecommendDividerViewModelBuilder setOnVisibilityChangedListener(
            OnModelVisibilityStateChangedListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityChanged);

    /**
     * The reverse of the method above: this takes the OnModelVisibilityChangedListener, which gets
     * sizes and percentages from onVisibilityChanged.
     */
    ProfileFollowRecommendDividerViewModelBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityChangedListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityStateChanged);

    ProfileFollowRecommendDividerViewModelBuilder setOnUnbindListener(
            OnModelUnboundListener<ProfileFollowRecommendDividerViewModel, com.melritec.libcomment.ui.widget.ProfileFollowRecommendDividerView> onUnbind);

    ProfileFollowRecommendDividerViewModelBuilder longId(long id);

    /**
     * Two longs become one id through the model's id(long, long).
     */
    ProfileFollowRecommendDividerViewModelBuilder longIds(long firstSubKey, long secondSubKey);

    ProfileFollowRecommendDividerViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

}
