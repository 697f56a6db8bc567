package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Comment;

import common.view.widget.VisibilityAwareItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommentItemViewModelBuilder {
    /**
     * The long-click callback gets the Comment and returns Unit. It may be null.
     */
    CommentItemViewModelBuilder longClickListener(@Nullable Function1<? super Comment, Unit> longClickListener);

    /**
     * Primitive flag, so there is no null case.
     */
    CommentItemViewModelBuilder needAnim(boolean needAnim);

    /**
     * Takes a VisibilityAwareItem typed to Comment. It may be null.
     */
    CommentItemViewModelBuilder visibleListener(@Nullable VisibilityAwareItem<Comment> visibleListener);

    CommentItemViewModelBuilder comment(@Nullable Comment comment);

    CommentItemViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    CommentItemViewModelBuilder onBind(OnModelBoundListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    CommentItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    CommentItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder onUnbind(OnModelUnboundListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder withId(long id);

    CommentItemViewModelBuilder withId(long id1, long id2);

    CommentItemViewModelBuilder withSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    CommentItemViewModelBuilder withLayout(@LayoutRes int layoutRes);

    /**
     * A boxed Integer, so null is a distinct value from any position.
     */
    CommentItemViewModelBuilder position(@Nullable Integer position);

    /**
     * A no-argument callback for the reply click. It may be null.
     */
    CommentItemViewModelBuilder replyClickAction(@Nullable Function0<Unit> replyClickAction);
}
