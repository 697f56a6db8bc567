/*
 * Declares the chained setter contract for an Epoxy model of the comment detail child item: every
 * method returns the builder itself, so a caller can set the comment, user name, content, index,
 * position, callbacks and id in one expression before the model is added. The Epoxy listener
 * setters are typed to CommentDetailChildItemViewModel and CommentDetailChildItemView, so those
 * callbacks receive that model and view pair. The interface itself imposes no order among the
 * calls.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks the interface as a Kotlin DSL scope, so inside nested builder lambdas the
 * outer builder's methods are not reached implicitly.
 */
@EpoxyBuildScope
public interface CommentDetailChildItemModelBuilder {
    /**
     * The click callback is a Kotlin lambda that takes the clicked Comment and returns Unit; the
     * annotation allows null.
     */
    CommentDetailChildItemModelBuilder setOnCommentClick(@Nullable Function1<? super Comment, Unit> commentFunction1);

    CommentDetailChildItemModelBuilder setComment(@Nullable Comment comment);

    /**
     * The id overloads (Number varargs, CharSequence keys, a key plus a long, one or two longs)
     * each set the model's Epoxy id from a different key shape; Epoxy matches models between
     * builds by that id.
     */
    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    CommentDetailChildItemModelBuilder setOnBindListener(OnModelBoundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> listener);

    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);

    CommentDetailChildItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long l);

    CommentDetailChildItemModelBuilder setUserName(@Nullable String userName);

    CommentDetailChildItemModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> listener);

    CommentDetailChildItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> listener);

    CommentDetailChildItemModelBuilder setOnUnbindListener(OnModelUnboundListener<CommentDetailChildItemViewModel, CommentDetailChildItemView> listener);

    CommentDetailChildItemModelBuilder id(long l);

    CommentDetailChildItemModelBuilder id(long l, long l1);

    CommentDetailChildItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    CommentDetailChildItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Index is a primitive int and always has a value, while the position set through setPosition
     * is a nullable Integer.
     */
    CommentDetailChildItemModelBuilder setIndex(int index);

    CommentDetailChildItemModelBuilder setContent(@Nullable String content);

    CommentDetailChildItemModelBuilder setPosition(@Nullable Integer position);

    /**
     * The dismiss callback takes no arguments and returns Unit.
     */
    CommentDetailChildItemModelBuilder setOnDismissListener(@Nullable Function0<Unit> onDismissListener);

}
