/*
 * Declares the chained builder calls for a CommentListBottomPlaceView model in an Epoxy list, and
 * each call returns the builder so calls can be strung together. The listener calls are typed to
 * CommentListBottomPlaceViewModel and CommentListBottomPlaceView, so callbacks receive that model
 * and view.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Epoxy's build-scope annotation, which Epoxy uses for its Kotlin builder DSL.
 */
@EpoxyBuildScope
public interface CommentListBottomPlaceViewModelBuilder {
    /**
     * The id overloads take numbers, one or more character sequences, a sequence with a long, or
     * one or two longs.
     */
    CommentListBottomPlaceViewModelBuilder id(@Nullable Number... numbers);

    CommentListBottomPlaceViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener);

    /**
     * setVisible is the only data setter here; the other calls set ids, listeners or span size.
     */
    CommentListBottomPlaceViewModelBuilder setVisible(boolean visible);

    CommentListBottomPlaceViewModelBuilder id(@Nullable CharSequence charSequence);

    CommentListBottomPlaceViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    CommentListBottomPlaceViewModelBuilder id(@Nullable CharSequence charSequence, long id);

    CommentListBottomPlaceViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener);

    CommentListBottomPlaceViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener);

    CommentListBottomPlaceViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CommentListBottomPlaceViewModel, CommentListBottomPlaceView> listener);

    CommentListBottomPlaceViewModelBuilder id(long id);

    CommentListBottomPlaceViewModelBuilder id(long firstId, long secondId);

    CommentListBottomPlaceViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

}
