package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.z0_2;

/**
 * Chainable setters for {@link ProfileFollowRecommendDividerViewModel}.
 */
@EpoxyBuildScope
public interface ProfileFollowRecommendDividerViewModelBuilder {

    /**
     * Ids from several numbers are combined into one key, so the same numbers in the same order
     * give the same id.
     */
    ProfileFollowRecommendDividerViewModelBuilder numberIds(@Nullable Number... ids);

    ProfileFollowRecommendDividerViewModelBuilder setOnBindListener(
            com.airbnb.epoxy.u0_2<ProfileFollowRecommendDividerViewModel, com.melritec.libcomment.ui.widget.ProfileFollowRecommendDividerView> onBind);

    ProfileFollowRecommendDividerViewModelBuilder stringId(@Nullable CharSequence key);

    ProfileFollowRecommendDividerViewModelBuilder stringIds(@Nullable CharSequence key, @Nullable CharSequence ...keys);

    ProfileFollowRecommendDividerViewModelBuilder stringIdWithLong(@Nullable CharSequence key, long firstSubKey);

    ProfileFollowRecommendDividerViewModelBuilder setOnVisibilityChangedListener(
            b1_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityChanged);

    ProfileFollowRecommendDividerViewModelBuilder setOnVisibilityStateChangedListener(
            a1_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityStateChanged);

    ProfileFollowRecommendDividerViewModelBuilder setOnUnbindListener(
            z0_2<ProfileFollowRecommendDividerViewModel, com.melritec.libcomment.ui.widget.ProfileFollowRecommendDividerView> onUnbind);

    ProfileFollowRecommendDividerViewModelBuilder longId(long id);

    ProfileFollowRecommendDividerViewModelBuilder longIds(long firstSubKey, long secondSubKey);

    /**
     * Null leaves the span size to the model, which fills the whole row.
     */
    ProfileFollowRecommendDividerViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.s_2.c callback);

}
