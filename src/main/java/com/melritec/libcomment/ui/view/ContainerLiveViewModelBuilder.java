/*
 * Chainable setters, each returning the builder, used to set up a ContainerLiveViewModel_ bound to
 * a ContainerLiveView in one expression.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.LiveModel;

/**
 * EpoxyBuildScope marks a Kotlin DSL scope, so nested builder lambdas can't call an outer
 * builder's methods implicitly.
 */
@EpoxyBuildScope
public interface ContainerLiveViewModelBuilder {
    /**
     * The id overloads take numbers, strings or a string plus a long, matching the base model's id
     * methods.
     */
    ContainerLiveViewModelBuilder id(@Nullable Number... ids);

    ContainerLiveViewModelBuilder id(@Nullable CharSequence key);

    ContainerLiveViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    ContainerLiveViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    ContainerLiveViewModelBuilder id(long id);

    ContainerLiveViewModelBuilder id(long id1, long id2);

    /**
     * The listener types name the model and the view, so callbacks get both without casts.
     */
    ContainerLiveViewModelBuilder setOnBindListener(OnModelBoundListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder setOnUnbindListener(OnModelUnboundListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ContainerLiveViewModelBuilder setLiveModel(@org.jetbrains.annotations.Nullable LiveModel liveModel);

    /**
     * Takes a nullable String; its parameter is named slug.
     */
    ContainerLiveViewModelBuilder setTitle(@org.jetbrains.annotations.Nullable String slug);

    /**
     * The withId forms take arrays rather than varargs, so callers pass one, e.g. new Number[]{1,
     * 2}.
     */
    ContainerLiveViewModelBuilder withId(@Nullable Number[] ids);

    ContainerLiveViewModelBuilder withId(@Nullable CharSequence key);

    ContainerLiveViewModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence[] keys);

    ContainerLiveViewModelBuilder withId(@Nullable CharSequence key, long id);

    ContainerLiveViewModelBuilder withId(long id);

    ContainerLiveViewModelBuilder withId(long id1, long id2);
}
