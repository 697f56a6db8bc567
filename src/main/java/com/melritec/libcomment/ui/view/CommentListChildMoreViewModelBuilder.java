package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link CommentListChildMoreViewModel}.
 */
@EpoxyBuildScope
public interface CommentListChildMoreViewModelBuilder {

    /**
     * Sets the row text. The argument is annotated not-null, so callers must pass a value.
     */
    CommentListChildMoreViewModelBuilder setText(@NotNull String value);

    /**
     * Set an ID for the model from the given numbers.
     */
    CommentListChildMoreViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... other);

    /**
     * Icon resource id. The boxed Integer allows null, which is distinct from any given id.
     */
    CommentListChildMoreViewModelBuilder setIconRes(@Nullable Integer value);

    /**
     * Text colour resource id. The boxed Integer allows null, which is distinct from any given id.
     */
    CommentListChildMoreViewModelBuilder setTextColorRes(@Nullable Integer value);

    /**
     * Background resource id. The boxed Integer allows null, which is distinct from any given id.
     */
    CommentListChildMoreViewModelBuilder setBackgroundRes(@Nullable Integer value);

    /**
     * Set an ID for the model.
     */
    CommentListChildMoreViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for the model from a key and further parts.
     */
    CommentListChildMoreViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                             @androidx.annotation.Nullable CharSequence... other);

    /**
     * Set an ID for the model from a key and a secondary number.
     */
    CommentListChildMoreViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
                                                            long secondaryKey);

    /**
     * Set an ID for the model.
     */
    CommentListChildMoreViewModelBuilder idLong(long id);

    /**
     * Set an ID for the model from two numbers.
     */
    CommentListChildMoreViewModelBuilder idLongLong(long id, long secondaryId);

    /**
     * Set the layout resource used for this model.
     */
    CommentListChildMoreViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Set the span size override callback for grid layout managers.
     */
    CommentListChildMoreViewModelBuilder layoutStyle(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle);

    /**
     * Set the click listener.
     */
    CommentListChildMoreViewModelBuilder setClickListener(@Nullable View.OnClickListener value);

    /**
     * Set a model click listener.
     */
    CommentListChildMoreViewModelBuilder setClickListenerCallback(
            @Nullable OnModelClickListener<CommentListChildMoreViewModel, CommentListChildMoreView> value);

    /**
     * Register a listener for when this model is bound.
     */
    CommentListChildMoreViewModelBuilder setBindListener(OnModelBoundListener<CommentListChildMoreViewModel,
            CommentListChildMoreView> bindListener);

    /**
     * Register a listener for when this model's visibility state changes.
     */
    CommentListChildMoreViewModelBuilder setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CommentListChildMoreViewModel,
                    CommentListChildMoreView> visibilityStateChangedListener);

    /**
     * Register a listener for when this model is unbound.
     */
    CommentListChildMoreViewModelBuilder setUnbindListener(OnModelUnboundListener<CommentListChildMoreViewModel,
            CommentListChildMoreView> unbindListener);

    /**
     * Register a listener for when this model's visibility changed.
     */
    CommentListChildMoreViewModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentListChildMoreViewModel,
                    CommentListChildMoreView> visibilityChangedListener);
}
