package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for CommentListBottomLongPortPlaceViewModel; it offers only id, listener and span size
 * calls, so the model has no data setters of its own.
 */
@EpoxyBuildScope
public interface CommentListBottomLongPortPlaceViewModelBuilder {
    /**
     * Several id overloads let the model's id come from numbers, char sequences or longs; it
     * should stay stable across rebuilds so the same row keeps its view.
     */
    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable Number... ids);

    CommentListBottomLongPortPlaceViewModelBuilder onModelBoundListener(OnModelBoundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onModelBoundListener);

    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable CharSequence key);

    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    CommentListBottomLongPortPlaceViewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onVisibilityStateChanged);

    CommentListBottomLongPortPlaceViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onVisibilityChanged);

    CommentListBottomLongPortPlaceViewModelBuilder onModelUnboundListener(OnModelUnboundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onModelUnboundListener);

    CommentListBottomLongPortPlaceViewModelBuilder id(long id);

    CommentListBottomLongPortPlaceViewModelBuilder id(long id1, long id2);

    /**
     * The callback can override how many grid spans the row takes.
     */
    CommentListBottomLongPortPlaceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
