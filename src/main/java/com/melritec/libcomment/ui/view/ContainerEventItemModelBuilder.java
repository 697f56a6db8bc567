/*
 * Declares the chainable calls for setting up a ContainerEventItemViewModel in an Epoxy list.
 * These include several id overloads, the lifecycle and visibility listeners, span settings, and
 * the article with its click callback and highlighted and expanded flags. Each method returns the
 * builder, so calls chain in any order. The EpoxyBuildScope annotation marks it as a Kotlin DSL
 * scope for Epoxy's build lambdas.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.android.mdcomment.export.entity.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerEventItemViewModel}.
 */
@EpoxyBuildScope
public interface ContainerEventItemModelBuilder {
    /**
     * The id overloads key the model from numbers, a string, a string with more strings, a string
     * with a long, or one or two longs.
     */
    ContainerEventItemModelBuilder id(@androidx.annotation.Nullable Number... id);

    ContainerEventItemModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<ContainerEventItemViewModel, ContainerEventItemView> onModelBoundListener);

    ContainerEventItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    ContainerEventItemModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... idKey2Values);

    ContainerEventItemModelBuilder id(@androidx.annotation.Nullable CharSequence id, long key);

    ContainerEventItemModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContainerEventItemViewModel, ContainerEventItemView> onModelVisibilityStateChangedListener);

    /**
     * Receives an Article; accepts null.
     */
    ContainerEventItemModelBuilder setEventClickListener(@Nullable Function1<? super Article, Unit> eventClickListener);

    ContainerEventItemModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<ContainerEventItemViewModel, ContainerEventItemView> onModelVisibilityChangedListener);

    ContainerEventItemModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<ContainerEventItemViewModel, ContainerEventItemView> onModelUnboundListener);

    ContainerEventItemModelBuilder id(long id);

    ContainerEventItemModelBuilder id(long id, long idKey2Value);

    ContainerEventItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContainerEventItemModelBuilder setHighlighted(boolean highlighted);

    ContainerEventItemModelBuilder setExpanded(boolean expanded);

    /**
     * A fixed span count, set apart from the callback passed to spanSizeOverride.
     */
    ContainerEventItemModelBuilder setSpanSize(int spanSize);

    /**
     * Accepts null.
     */
    ContainerEventItemModelBuilder setArticle(@Nullable Article article);
}
