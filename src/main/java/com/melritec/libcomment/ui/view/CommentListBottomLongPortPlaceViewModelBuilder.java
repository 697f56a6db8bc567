/*
 * Declares the chainable setters that configure a list row whose view type is
 * CommentListBottomLongPortPlaceView. Every method returns the builder itself, so a caller can set
 * an id, attach listeners and adjust span size in one chain. The row carries no data of its own
 * here: it has only identity, lifecycle and visibility hooks and layout width. @EpoxyBuildScope is
 * a Kotlin DSL marker, so inside a Kotlin builder lambda these calls cannot resolve by accident to
 * an enclosing builder.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CommentListBottomLongPortPlaceViewModelBuilder {
    /**
     * Several numbers are folded into one model id, so the same numbers in the same order always
     * produce the same id.
     */
    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listener receives both the model and the bound view, so it can read model state while
     * touching the view.
     */
    CommentListBottomLongPortPlaceViewModelBuilder onBind(OnModelBoundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onModelBoundListener);

    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable CharSequence key);

    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * A shared string key with a long that tells rows apart, for example one key plus each row's
     * index.
     */
    CommentListBottomLongPortPlaceViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    /**
     * Receives coarse visibility state changes; onVisibilityChanged below receives the visible
     * percentages and pixel sizes instead.
     */
    CommentListBottomLongPortPlaceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onVisibilityStateChanged);

    CommentListBottomLongPortPlaceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onVisibilityChanged);

    CommentListBottomLongPortPlaceViewModelBuilder onUnbind(OnModelUnboundListener<CommentListBottomLongPortPlaceViewModel, CommentListBottomLongPortPlaceView> onModelUnboundListener);

    CommentListBottomLongPortPlaceViewModelBuilder id(long id);

    CommentListBottomLongPortPlaceViewModelBuilder id(long id1, long id2);

    CommentListBottomLongPortPlaceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Each id2 overload forwards to the matching id overload, with arrays in place of varargs, so
     * callers that cannot use varargs get the same ids.
     */
    CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.Number[] ids);

    CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key);

    CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence[] otherKeys);

    CommentListBottomLongPortPlaceViewModelBuilder id2(@Nullable java.lang.CharSequence key, long secondaryKey);

    CommentListBottomLongPortPlaceViewModelBuilder id2(long id);

    CommentListBottomLongPortPlaceViewModelBuilder id2(long id1, long id2);

    /**
     * Same callback type as spanSizeOverride, exposed under a second name like the id2 family.
     */
    CommentListBottomLongPortPlaceViewModelBuilder spanSizeOverride2(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0);
}
