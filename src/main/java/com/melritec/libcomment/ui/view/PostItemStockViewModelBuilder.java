/*
 * Declares the chained setters for building an Epoxy model of PostItemStockView: an article, a
 * stock symbol, a VisibilityListener, click handlers, an optional span size, the item's id and
 * Epoxy's bind, unbind and visibility callbacks. Every method returns the builder so calls can be
 * chained, and @EpoxyBuildScope marks the interface for Epoxy's Kotlin build-scope DSL.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface PostItemStockViewModelBuilder {
    PostItemStockViewModelBuilder article(@Nullable Article article);

    PostItemStockViewModelBuilder listener(@Nullable VisibilityListener listener);

    /**
     * The id overloads set the model's identity, which Epoxy uses to tell items apart across list
     * updates, so each row needs a distinct id.
     */
    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    PostItemStockViewModelBuilder boundListener(OnModelBoundListener<PostItemStockViewModel, PostItemStockView> listener);

    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    PostItemStockViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    PostItemStockViewModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<PostItemStockViewModel, PostItemStockView> listener);

    PostItemStockViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<PostItemStockViewModel, PostItemStockView> listener);

    PostItemStockViewModelBuilder unbindListener(OnModelUnboundListener<PostItemStockViewModel, PostItemStockView> listener);

    PostItemStockViewModelBuilder id(long id);

    PostItemStockViewModelBuilder id(long id1, long id2);

    PostItemStockViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostItemStockViewModelBuilder symbol(@Nullable String symbol);

    /**
     * clickListener takes a plain Android View.OnClickListener, while stateListener takes Epoxy's
     * OnModelClickListener, which also receives the model, the view and the position.
     */
    PostItemStockViewModelBuilder clickListener(@Nullable View.OnClickListener listener);

    PostItemStockViewModelBuilder stateListener(@Nullable com.airbnb.epoxy.OnModelClickListener<PostItemStockViewModel, PostItemStockView> listener);

    /**
     * spanSize takes a nullable Integer rather than an int, so null may be passed instead of a
     * number.
     */
    PostItemStockViewModelBuilder spanSize(@Nullable Integer spanSize);
}
