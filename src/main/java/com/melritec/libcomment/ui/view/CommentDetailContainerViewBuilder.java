/*
 * Declares the chained calls that set up the Epoxy model for CommentDetailContainerView. It covers
 * model ids, bind, unbind and visibility listeners, and span sizing, plus layout values: aspect
 * ratio, carousel padding, spacing, span count, fixed size, a tag and the child models. Each
 * method returns the builder, so values can be set in one chained expression.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Builder for the Epoxy model of {@link CommentDetailContainerView}.
 */
@EpoxyBuildScope
public interface CommentDetailContainerViewBuilder {

    /**
     * Several numbers combine into one model id, and Epoxy needs each item's id to stay the same
     * across builds so its diff can match old and new models.
     */
    CommentDetailContainerViewBuilder id(@Nullable Number... value);

    /**
     * The listener receives the model, the view and the adapter position once binding has
     * finished.
     */
    CommentDetailContainerViewBuilder onBind(
            OnModelBoundListener<CommentDetailContainerViewModel, CommentDetailContainerView> value);

    CommentDetailContainerViewBuilder setStringId(@Nullable CharSequence value);

    CommentDetailContainerViewBuilder id(@Nullable CharSequence key,
                                                   @Nullable CharSequence... keys);

    CommentDetailContainerViewBuilder setStringIdAndLong(@Nullable CharSequence key, long longKey);

    CommentDetailContainerViewBuilder onUnbind(
            OnModelUnboundListener<CommentDetailContainerViewModel, CommentDetailContainerView> value);

    /**
     * Visibility callbacks only arrive when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    CommentDetailContainerViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentDetailContainerViewModel, CommentDetailContainerView> value);

    CommentDetailContainerViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentDetailContainerViewModel, CommentDetailContainerView> value);

    CommentDetailContainerViewBuilder setLongId(long value);

    CommentDetailContainerViewBuilder setLongIds(long value, long secondaryValue);

    /**
     * Passing null leaves span sizing to the model's own rule.
     */
    CommentDetailContainerViewBuilder setSpanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback value);

    CommentDetailContainerViewBuilder setAspectRatio(float value);

    CommentDetailContainerViewBuilder setCarouselPadding(@Nullable Carousel.Padding value);

    CommentDetailContainerViewBuilder setHasFixedSize(boolean value);

    CommentDetailContainerViewBuilder setTag(@org.jetbrains.annotations.Nullable String value);

    CommentDetailContainerViewBuilder setModels(@NonNull List<? extends EpoxyModel<?>> value);

    /**
     * Spacing is given here as a dimension resource id, while setSpacingPx takes a plain int that
     * its annotation marks as a dp value.
     */
    CommentDetailContainerViewBuilder setSpacingRes(@DimenRes int value);

    CommentDetailContainerViewBuilder setSpanCount(int value);

    CommentDetailContainerViewBuilder setSpacingPx(@Dimension(unit = Dimension.DP) int value);
}
