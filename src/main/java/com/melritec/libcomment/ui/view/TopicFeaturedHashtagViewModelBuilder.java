package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicFeaturedHashtagViewModelBuilder {
    /**
     * Each setter returns the builder, so calls chain. String values may be null.
     */
    TopicFeaturedHashtagViewModelBuilder labelText(@Nullable String labelText);

    TopicFeaturedHashtagViewModelBuilder hashtagName(@Nullable String hashtagName);

    /**
     * Sets a boolean flag on the model. It takes a primitive, so it cannot be null.
     */
    TopicFeaturedHashtagViewModelBuilder subject(boolean subject);

    TopicFeaturedHashtagViewModelBuilder hashtagId(@Nullable String hashtagId);

    /**
     * The withId overloads forward to the model's id methods. They return the builder type so a
     * chained call keeps the builder's methods in reach.
     */
    TopicFeaturedHashtagViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedHashtagViewModelBuilder parentUrl(@Nullable String parentUrl);

    /**
     * The listener types are tied to TopicFeaturedHashtagViewModel and TopicFeaturedHashtagView,
     * so callbacks get the concrete model and view.
     */
    TopicFeaturedHashtagViewModelBuilder onBind(
            OnModelBoundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicFeaturedHashtagViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicFeaturedHashtagViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    TopicFeaturedHashtagViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder backgroundImageUrl(@Nullable String backgroundImageUrl);

    TopicFeaturedHashtagViewModelBuilder onUnbind(
            OnModelUnboundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder withId(long id);

    TopicFeaturedHashtagViewModelBuilder withId(long id1, long id2);

    TopicFeaturedHashtagViewModelBuilder withSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicFeaturedHashtagViewModelBuilder withLayout(@LayoutRes int layoutRes);

    /**
     * A primitive int, so there is no null case, unlike the String properties.
     */
    TopicFeaturedHashtagViewModelBuilder viewCount(int viewCount);

    TopicFeaturedHashtagViewModelBuilder containerId(@Nullable String containerId);
}
