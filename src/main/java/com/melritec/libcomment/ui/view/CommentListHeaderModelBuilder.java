/*
 * Declares the chainable setters for building a CommentListHeaderViewModel bound to a
 * CommentListHeaderView, and each method returns the builder so calls chain. It carries a nullable
 * text and an int passed to setLikeNum, plus Epoxy listener, id, span-size and layout setters.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CommentListHeaderModelBuilder {

    /**
     * Takes an OnModelBoundListener, the Epoxy callback that runs after this model is bound to a
     * view.
     */
    CommentListHeaderModelBuilder setClickListener(
            OnModelBoundListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    CommentListHeaderModelBuilder setVisibilityStateListener(
            OnModelVisibilityStateChangedListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    CommentListHeaderModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    /**
     * Takes an OnModelUnboundListener, so its callback runs when the model is unbound from its
     * view.
     */
    CommentListHeaderModelBuilder setDetachedListener(
            OnModelUnboundListener<CommentListHeaderViewModel, CommentListHeaderView> p0);

    CommentListHeaderModelBuilder setText(@org.jetbrains.annotations.Nullable String text);

    CommentListHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    CommentListHeaderModelBuilder id(long p0);

    CommentListHeaderModelBuilder id(long p0, long p1);

    CommentListHeaderModelBuilder id(@Nullable CharSequence p0);

    CommentListHeaderModelBuilder id(@Nullable CharSequence p0, long p1);

    CommentListHeaderModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    CommentListHeaderModelBuilder id(@Nullable Number... p0);

    CommentListHeaderModelBuilder layout(@LayoutRes int p0);

    /**
     * Takes a primitive int, so the caller cannot pass null here, unlike the nullable setters
     * around it.
     */
    CommentListHeaderModelBuilder setLikeNum(int p0);

    /**
     * These id setters take the same argument shapes as the id overloads above, except that
     * setNumbers takes a plain Number array instead of varargs.
     */
    CommentListHeaderModelBuilder setNumbers(@Nullable Number[] modelIds);

    CommentListHeaderModelBuilder setKey(@Nullable CharSequence key);

    CommentListHeaderModelBuilder setKeyWithArray(@Nullable CharSequence key1, @Nullable CharSequence[] key2s);

    CommentListHeaderModelBuilder setKeyWithLong(@Nullable CharSequence key, long value);

    CommentListHeaderModelBuilder setLongId(long id);

    CommentListHeaderModelBuilder setLongIds(long id1, long id2);

    CommentListHeaderModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CommentListHeaderModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
