/*
 * Declares the chainable builder for a list model that pairs CommentPinnedHeaderViewModel with
 * CommentPinnedHeaderView: a nullable toggle callback, a sticky flag, an identity, and lifecycle
 * listeners for that model. Every method returns the builder itself, so calls can be chained. The
 * id overloads take nullable keys in several shapes. The four listener setters are typed to this
 * exact model and view pair, so each callback receives them without casts.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommentPinnedHeaderModelBuilder {
    /**
     * The callback is a Kotlin one-argument function that receives a Boolean and returns Unit, and
     * null is an accepted argument.
     */
    CommentPinnedHeaderModelBuilder setOnToggleListener(@Nullable Function1<? super Boolean, Unit> function1);

    CommentPinnedHeaderModelBuilder setSticky(boolean z);

    CommentPinnedHeaderModelBuilder id(@androidx.annotation.Nullable Number... numberArr);

    CommentPinnedHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    CommentPinnedHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    CommentPinnedHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    CommentPinnedHeaderModelBuilder id(long id);

    CommentPinnedHeaderModelBuilder id(long id1, long id2);

    CommentPinnedHeaderModelBuilder setOnModelBoundListener(OnModelBoundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onModelBoundListener);

    CommentPinnedHeaderModelBuilder setOnModelUnboundListener(OnModelUnboundListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onModelUnboundListener);

    CommentPinnedHeaderModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onModelVisibilityChangedListener);

    CommentPinnedHeaderModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommentPinnedHeaderViewModel, CommentPinnedHeaderView> onModelVisibilityStateChangedListener);

    /**
     * As in DolphinPostModelBuilder, the span-size setter is named styleBuilder. It accepts a
     * nullable EpoxyModel.SpanSizeOverrideCallback.
     */
    CommentPinnedHeaderModelBuilder styleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
