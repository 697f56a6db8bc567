/*
 * Declares the chainable calls for setting up a ContainerShareListViewModel in an Epoxy list.
 * These include id setters under set-prefixed names, lifecycle and visibility listeners, two span
 * size callback setters, and the title, a ContainerCounter and a callback taking a
 * ContainerCounter. Every method returns the builder, so calls chain in any order. The
 * EpoxyBuildScope annotation marks it as a Kotlin DSL scope for Epoxy's build lambdas.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.android.mdcomment.export.entity.ContainerCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerShareListViewModel}.
 */
@EpoxyBuildScope
public interface ContainerShareListModelBuilder {
    /**
     * Callback receiving a ContainerCounter; accepts null.
     */
    ContainerShareListModelBuilder setCallback(@Nullable Function1<? super ContainerCounter, Unit> function1);

    /**
     * The setId variants key the model from numbers, a string, a string with more strings, a
     * string with a long, or one or two longs.
     */
    ContainerShareListModelBuilder setIdNumbers(@androidx.annotation.Nullable Number... id);

    ContainerShareListModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<ContainerShareListViewModel, ContainerShareListView> onModelBoundListener);

    ContainerShareListModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

    ContainerShareListModelBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... idKey2Values);

    ContainerShareListModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence id, long key);

    ContainerShareListModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<ContainerShareListViewModel, ContainerShareListView> onModelVisibilityChangedListener);

    ContainerShareListModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContainerShareListViewModel, ContainerShareListView> onModelVisibilityStateChangedListener);

    ContainerShareListModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<ContainerShareListViewModel, ContainerShareListView> onModelUnboundListener);

    ContainerShareListModelBuilder setIdLong(long id);

    ContainerShareListModelBuilder setIdLongLong(long id, long idKey2Value);

    /**
     * Takes the same callback type as setSpanSizeOverrideCallback below.
     */
    ContainerShareListModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Counter and title both accept null.
     */
    ContainerShareListModelBuilder setCounter(@Nullable ContainerCounter counter);

    ContainerShareListModelBuilder setTitle(@Nullable String title);

    ContainerShareListModelBuilder setSpanSizeOverrideCallback(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
