/*
 * Declares the chainable setters for ProfileBadgeRowItemViewModel, which implements each one by
 * storing the value and returning itself. The methods fall into three groups: the data setters
 * setSelf, setShowTitle and setObtainedBadges, the listener setters, and id aliases.
 */
package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.BadgeItem;

import java.util.List;

/**
 * Use this DSL to build a {@link ProfileBadgeRowItemViewModel}. Elsewhere this would be called a Builder.
 */
@EpoxyBuildScope
public interface ProfileBadgeRowItemViewModelBuilder {
    /**
     * Sets the flag that bind passes to the view's setShowTitle.
     */
    ProfileBadgeRowItemViewModelBuilder setShowTitle(boolean showTitle);

    /**
     * Alias for id(Number...); the implementation forwards the values unchanged.
     */
    ProfileBadgeRowItemViewModelBuilder numbers(@Nullable Number... value);

    /**
     * The listener is called from handlePostBind with the model, the view and the adapter
     * position.
     */
    ProfileBadgeRowItemViewModelBuilder setBoundListener(OnModelBoundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> boundListener);

    ProfileBadgeRowItemViewModelBuilder key(@Nullable CharSequence key);

    ProfileBadgeRowItemViewModelBuilder keys(@Nullable CharSequence key, @Nullable CharSequence... keys);

    ProfileBadgeRowItemViewModelBuilder keyWithId(@Nullable CharSequence prefix, long value);

    /**
     * Takes the visibility-state listener type, which onVisibilityStateChanged calls with the
     * visibility state.
     */
    ProfileBadgeRowItemViewModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> visibilityChangedListener);

    /**
     * Takes the percentage listener type, which onVisibilityChanged calls with the visible
     * fractions and total sizes.
     */
    ProfileBadgeRowItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> visibilityStateChangedListener);

    ProfileBadgeRowItemViewModelBuilder setUnboundListener(OnModelUnboundListener<ProfileBadgeRowItemViewModel, ProfileBadgeRowItemView> unboundListener);

    ProfileBadgeRowItemViewModelBuilder withId(long id);

    ProfileBadgeRowItemViewModelBuilder withIds(long id1, long id2);

    /**
     * Sets a span-size override callback; the implementation passes it to spanSizeOverride.
     */
    ProfileBadgeRowItemViewModelBuilder style(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback value);

    ProfileBadgeRowItemViewModelBuilder setSelf(boolean self);

    /**
     * Null is accepted and reaches the view as null.
     */
    ProfileBadgeRowItemViewModelBuilder setObtainedBadges(@org.jetbrains.annotations.Nullable List<BadgeItem> obtainedBadges);

}
