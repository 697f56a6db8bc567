package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for {@link CommentDetailListHeaderViewModel}
 */
@EpoxyBuildScope
public interface CommentDetailListHeaderViewModelBuilder {

    /**
     * Set a callback that overrides the span size of this item.
     */
    CommentDetailListHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets a stable ID from one long.
     */
    CommentDetailListHeaderViewModelBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param id The ID to use
     * @param other A secondary ID, used with id to form a unique id
     */
    CommentDetailListHeaderViewModelBuilder id(long id, long other);

    /**
     * Set an id for this model from a CharSequence.
     */
    CommentDetailListHeaderViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    /**
     * Sets an ID from a CharSequence; a null key is allowed.
     */
    CommentDetailListHeaderViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Set an id for this model from a CharSequence.
     */
    CommentDetailListHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Sets an ID from several numbers, combined into one ID.
     */
    CommentDetailListHeaderViewModelBuilder id(@Nullable Number... keys);

    /**
     * 文本
     */
    CommentDetailListHeaderViewModelBuilder text(@org.jetbrains.annotations.Nullable String text);

    /**
     * Takes a primitive int, so there is no null count.
     */
    CommentDetailListHeaderViewModelBuilder commentCount(int commentCount);

    /**
     * The listener runs after the model is bound to its view.
     */
    CommentDetailListHeaderViewModelBuilder onBind(OnModelBoundListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> listener);

    /**
     * The listener runs after the view is unbound.
     */
    CommentDetailListHeaderViewModelBuilder onUnbind(OnModelUnboundListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> listener);

    /**
     * Receives the visibility state changes reported for this item.
     */
    CommentDetailListHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> listener);

    /**
     * Receives the visible percentages and pixel sizes of this item.
     */
    CommentDetailListHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentDetailListHeaderViewModel, CommentDetailListHeaderView> listener);

    /**
     * The sort value is a boxed Integer, so null is allowed.
     */
    CommentDetailListHeaderViewModelBuilder commentSort(@org.jetbrains.annotations.Nullable Integer commentSort);
}
