/*
 * Declares the chainable setup calls for a post row whose listeners are typed on PostItemViewModel
 * and PostItemView. Besides the id, listener and span size calls, it takes an Article, a
 * VisibilityListener, a slug, a nullable Integer position, and three boolean switches. A click
 * listener can be given in two forms: a plain View.OnClickListener, or an OnModelClickListener
 * that also receives the model and the view. Every call returns the builder, so one chain sets up
 * the row.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface PostItemViewModelBuilder {

    PostItemViewModelBuilder setShowImage(boolean compact);

    /**
     * Each of the Article and VisibilityListener setters accepts null.
     */
    PostItemViewModelBuilder setArticle(@Nullable Article article);

    PostItemViewModelBuilder setVisibleListener(@Nullable VisibilityListener visibleListener);

    PostItemViewModelBuilder setUpdateReadStatus(boolean expanded);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable Number... roundNum);

    PostItemViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence... keyValues);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, long value);

    PostItemViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder setOnDetachListener(com.airbnb.epoxy.OnModelUnboundListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder setShowCoverImage(boolean highlighted);

    PostItemViewModelBuilder id(long id);

    PostItemViewModelBuilder id(long id, long secondaryId);

    PostItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostItemViewModelBuilder setSlug(@Nullable String title);

    /**
     * Because both click overloads accept null, a bare null argument is ambiguous in Java and
     * needs a cast to pick one.
     */
    PostItemViewModelBuilder setOnClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * This form passes the model and its view to the listener instead of only the clicked View.
     */
    PostItemViewModelBuilder setOnClickListener(@Nullable com.airbnb.epoxy.OnModelClickListener<PostItemViewModel, PostItemView> clickListener);

    /**
     * The position is a boxed Integer, so null is allowed.
     */
    PostItemViewModelBuilder setPosition(@Nullable Integer position);
}
