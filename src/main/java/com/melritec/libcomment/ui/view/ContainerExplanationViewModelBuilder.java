/*
 * Declares the chainable calls for building a ContainerExplanationViewModel. They cover a nullable
 * photo and text, six id overloads, four listener hooks and a span size override, each returning
 * the builder.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.CommonPhoto;

@EpoxyBuildScope
public interface ContainerExplanationViewModelBuilder {
    ContainerExplanationViewModelBuilder id(@Nullable Number... other);

    /**
     * Each listener is typed on ContainerExplanationViewModel and ContainerExplanationView, so the
     * callback gets those types directly.
     */
    ContainerExplanationViewModelBuilder onBind(
            OnModelBoundListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    /**
     * Spells out the JetBrains Nullable by its full name, because the imported Nullable is the
     * androidx one.
     */
    ContainerExplanationViewModelBuilder photo(@org.jetbrains.annotations.Nullable CommonPhoto photo);

    ContainerExplanationViewModelBuilder id(@Nullable CharSequence key);

    ContainerExplanationViewModelBuilder id(@Nullable CharSequence key,
                                                                  @Nullable CharSequence... keySuffix);

    ContainerExplanationViewModelBuilder id(@Nullable CharSequence key,
                                                                long identifier);

    ContainerExplanationViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    ContainerExplanationViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    ContainerExplanationViewModelBuilder onUnbind(
            OnModelUnboundListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    ContainerExplanationViewModelBuilder id(long id);

    ContainerExplanationViewModelBuilder id(long id1, long id2);

    ContainerExplanationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Like photo, this uses the JetBrains annotation.
     */
    ContainerExplanationViewModelBuilder text(@org.jetbrains.annotations.Nullable String text);
}
