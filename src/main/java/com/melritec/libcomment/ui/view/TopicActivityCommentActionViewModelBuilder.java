/*
 * Declares the chained builder for a model that shows an Article and a TopicTarget on a
 * TopicActivityCommentActionView. Every method returns the builder itself, so calls such as
 * setArticle(a).setTopicTarget(t).id(1L) can be strung together. Besides the two data setters, it
 * covers the Epoxy id overloads, a span-size override, a layout id, and bind, unbind and
 * visibility listeners. The id, span and layout calls are repeated under with-prefixed names.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicTarget;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicActivityCommentActionViewModelBuilder {

    /**
     * Nullable article for the row.
     */
    TopicActivityCommentActionViewModelBuilder setArticle(@Nullable Article article);

    /**
     * Builds the id from one or more numbers; the annotation permits null.
     */
    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicActivityCommentActionViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener);

    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Builds the id from a first text key plus any number of further keys.
     */
    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Builds the id from a text key combined with a long.
     */
    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    TopicActivityCommentActionViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener);

    TopicActivityCommentActionViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener);

    TopicActivityCommentActionViewModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener);

    TopicActivityCommentActionViewModelBuilder id(long id);

    TopicActivityCommentActionViewModelBuilder id(long id1, long id2);

    TopicActivityCommentActionViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Layout resource id for the model's view.
     */
    TopicActivityCommentActionViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Nullable topic target, the second data input next to the article.
     */
    TopicActivityCommentActionViewModelBuilder setTopicTarget(@Nullable TopicTarget value);

    /**
     * Takes the numbers as an explicit array rather than varargs, so an existing Number[] can be
     * passed directly.
     */
    TopicActivityCommentActionViewModelBuilder withIds(@androidx.annotation.Nullable Number[] ids);

    TopicActivityCommentActionViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    /**
     * Array form with the same shape as id(key, otherKeys).
     */
    TopicActivityCommentActionViewModelBuilder withIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivityCommentActionViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityCommentActionViewModelBuilder withId(long id);

    TopicActivityCommentActionViewModelBuilder withId(long id, long otherId);

    /**
     * Span-size callback under the with-prefixed name, taking the same callback type as
     * spanSizeOverride.
     */
    TopicActivityCommentActionViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicActivityCommentActionViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
