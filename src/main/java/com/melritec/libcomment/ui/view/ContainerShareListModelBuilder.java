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
     * Called with the ContainerCounter that was clicked. Null is accepted, meaning no handler.
     */
    ContainerShareListModelBuilder setCounterClickListener(@Nullable Function1<? super ContainerCounter, Unit> function1);

    /**
     * Id overloads, each expected to set the model id and return this builder for chaining.
     */
    ContainerShareListModelBuilder idNumbers(@androidx.annotation.Nullable Number... id);

    ContainerShareListModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<ContainerShareListViewModel, ContainerShareListView> onModelBoundListener);

    ContainerShareListModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id);

    ContainerShareListModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... idKey2Values);

    ContainerShareListModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long key);

    ContainerShareListModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<ContainerShareListViewModel, ContainerShareListView> onModelVisibilityChangedListener);

    ContainerShareListModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContainerShareListViewModel, ContainerShareListView> onModelVisibilityStateChangedListener);

    ContainerShareListModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<ContainerShareListViewModel, ContainerShareListView> onModelUnboundListener);

    ContainerShareListModelBuilder idLong(long id);

    ContainerShareListModelBuilder idLongLong(long id, long idKey2Value);

    /**
     * A per-item span size callback. Passing null is allowed.
     */
    ContainerShareListModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The counter data for the share list. Null is accepted.
     */
    ContainerShareListModelBuilder setCounter(@Nullable ContainerCounter counter);

    /**
     * The list title. A null title is accepted.
     */
    ContainerShareListModelBuilder setTitle(@Nullable String title);
}
