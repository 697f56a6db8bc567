package com.melritec.libcomment.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.FollowUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for ProfileFollowRecommendItemModel; every setter returns the builder so calls
 * chain inside an Epoxy build block.
 */
@EpoxyBuildScope
public interface ProfileFollowRecommendItemViewBuilder {

    /**
     * Each id variant sets the Epoxy model id, which must be stable and unique among the models in
     * one list for diffing to match items.
     */
    ProfileFollowRecommendItemViewBuilder setIds(@androidx.annotation.Nullable Number... value);

    ProfileFollowRecommendItemViewBuilder setIdString(@androidx.annotation.Nullable CharSequence value);

    ProfileFollowRecommendItemViewBuilder setIdWithStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... strings);

    /**
     * The string is hashed and combined with the long, so the same long under different strings
     * gives different ids.
     */
    ProfileFollowRecommendItemViewBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence useHashCodeForString, long longId);

    ProfileFollowRecommendItemViewBuilder onBind(OnModelBoundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    ProfileFollowRecommendItemViewBuilder setIdLong(long id);

    ProfileFollowRecommendItemViewBuilder setIdTwoLongs(long id, long id2);

    /**
     * Overrides the span size the model takes in a grid layout.
     */
    ProfileFollowRecommendItemViewBuilder setStyleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Register a listener that will be called when the View holding this model is recycled.
     */
    ProfileFollowRecommendItemViewBuilder onUnbind(OnModelUnboundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    /**
     * Register a listener that will be called when the View holding this model changes its
     * visibility state relative to the RecyclerView it is attached to.
     */
    ProfileFollowRecommendItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    /**
     * Register a listener that will be called when the View holding this model changes its
     * visibility relative to the RecyclerView it is attached to.
     */
    ProfileFollowRecommendItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    /**
     * Properties below are compared by equals, so changing one marks the model as changed and
     * triggers a rebind.
     */
    ProfileFollowRecommendItemViewBuilder setPosition(@Nullable Integer position);

    ProfileFollowRecommendItemViewBuilder setFollowUser(@Nullable FollowUser followUser);

    /**
     * Only whether this is null takes part in equality, so swapping one non-null lambda for
     * another does not rebind the view.
     */
    ProfileFollowRecommendItemViewBuilder setCloseClickAction(@Nullable Function1<? super String, Unit> closeClickAction);

}
