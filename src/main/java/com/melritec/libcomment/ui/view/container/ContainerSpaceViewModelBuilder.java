/*
 * Declares the chainable methods for a ContainerSpaceViewModel: a space width and height, several
 * id overloads, four listeners and a span override. Unlike ContainerItemViewModelBuilder, it
 * overloads id instead of giving each form its own name. Each method returns the builder so calls
 * can be chained.
 */
package com.melritec.libcomment.ui.view.container;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ContainerSpaceViewModelBuilder {
    /**
     * The id overloads accept numbers, char sequences, a char sequence with extra parts or a long,
     * or one or two longs.
     */
    ContainerSpaceViewModelBuilder id(@Nullable Number... numberArr);

    ContainerSpaceViewModelBuilder setBindListener(OnModelBoundListener<ContainerSpaceViewModel, ContainerSpaceView> onModelBoundListener);

    /**
     * Pairs with setSpaceWidth below. Both take a plain int and return the builder.
     */
    ContainerSpaceViewModelBuilder setSpaceHeight(int i);

    ContainerSpaceViewModelBuilder id(@Nullable CharSequence charSequence);

    ContainerSpaceViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    ContainerSpaceViewModelBuilder id(@Nullable CharSequence charSequence, long id);

    ContainerSpaceViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerSpaceViewModel, ContainerSpaceView> onModelVisibilityStateChangedListener);

    ContainerSpaceViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerSpaceViewModel, ContainerSpaceView> onModelVisibilityChangedListener);

    ContainerSpaceViewModelBuilder setUnbindListener(OnModelUnboundListener<ContainerSpaceViewModel, ContainerSpaceView> onModelUnboundListener);

    ContainerSpaceViewModelBuilder setSpaceWidth(int i);

    ContainerSpaceViewModelBuilder id(long id);

    ContainerSpaceViewModelBuilder id(long id1, long id2);

    /**
     * Takes an optional span callback, named as in the base class rather than with a set prefix.
     */
    ContainerSpaceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
