/*
 * Declares the chained builder for a model drawn by TopicCollectionCreateItemView that takes no
 * data besides click handling. Each method returns the builder, so ids, listeners and span
 * settings chain together. Clicks can be wired in two ways: a plain View.OnClickListener, or an
 * Epoxy OnModelClickListener typed to this model and view.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicCollectionCreateItemViewModelBuilder {

    /**
     * Plain view click listener; null is allowed.
     */
    TopicCollectionCreateItemViewModelBuilder setOnClickListener(@Nullable View.OnClickListener onClickListener);

    TopicCollectionCreateItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Bound listener typed to this model and its view.
     */
    TopicCollectionCreateItemViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> listener);

    TopicCollectionCreateItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicCollectionCreateItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicCollectionCreateItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    TopicCollectionCreateItemViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> listener);

    TopicCollectionCreateItemViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> listener);

    TopicCollectionCreateItemViewModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> listener);

    /**
     * Single long id; the two-long overload below combines two values into one id.
     */
    TopicCollectionCreateItemViewModelBuilder id(long id);

    TopicCollectionCreateItemViewModelBuilder id(long id1, long id2);

    TopicCollectionCreateItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicCollectionCreateItemViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Model-aware click listener, typed to this model and its view so the handler receives both;
     * null is allowed.
     */
    TopicCollectionCreateItemViewModelBuilder setOnModelClickListener(@Nullable com.airbnb.epoxy.OnModelClickListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> listener);
}
