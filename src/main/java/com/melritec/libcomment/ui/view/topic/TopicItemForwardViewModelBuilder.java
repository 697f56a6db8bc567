/*
 * Builder contract for TopicItemForwardViewModel, carrying an Article through data along with
 * padding, background, fixed-size and click settings. Every method returns the builder so calls
 * can be chained. Epoxy's id, span-size, layout and listener methods sit alongside the property
 * setters.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

/**
 * Epoxy's DSL marker, so nested Kotlin builder lambdas cannot call this builder's methods
 * implicitly.
 */
@EpoxyBuildScope
public interface TopicItemForwardViewModelBuilder {
    /**
     * The four padding setters take nullable Integer values and carry the parameter names
     * itemPaddingRes, itemPaddingDp, position and padding; check the implementing model for what
     * each one stores.
     */
    TopicItemForwardViewModelBuilder paddingStart(@org.jetbrains.annotations.Nullable Integer itemPaddingRes);

    TopicItemForwardViewModelBuilder paddingEnd(@org.jetbrains.annotations.Nullable Integer itemPaddingDp);

    /**
     * viewClickListener is overloaded. The OnModelClickListener form receives the model and
     * adapter position on a click, while the View.OnClickListener form receives only the clicked
     * view.
     */
    TopicItemForwardViewModelBuilder viewClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemForwardViewModel, TopicItemForwardView> itemClickModelListener);

    TopicItemForwardViewModelBuilder viewClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener itemClickListener);

    TopicItemForwardViewModelBuilder paddingBottom(@org.jetbrains.annotations.Nullable Integer position);

    /**
     * The nullable Article that the forward item shows.
     */
    TopicItemForwardViewModelBuilder data(@org.jetbrains.annotations.Nullable Article data);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemForwardViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemForwardViewModel, TopicItemForwardView> onModelBoundListener);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * Here the names and types line up: the state setter takes the state listener and the other
     * setter takes the percentage-based one.
     */
    TopicItemForwardViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemForwardViewModel, TopicItemForwardView> onModelVisibilityChangedListener);

    TopicItemForwardViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemForwardViewModel, TopicItemForwardView> onModelVisibilityStateChangedListener);

    TopicItemForwardViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemForwardViewModel, TopicItemForwardView> onModelUnboundListener);

    TopicItemForwardViewModelBuilder id(long id);

    /**
     * The boolean parameter is named hasFixedSize.
     */
    TopicItemForwardViewModelBuilder inFeeds(boolean hasFixedSize);

    TopicItemForwardViewModelBuilder id(long id1, long id2);

    TopicItemForwardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicItemForwardViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemForwardViewModelBuilder paddingTop(@org.jetbrains.annotations.Nullable Integer padding);

    /**
     * Takes a nullable Integer whose parameter is named initialPrefetchItemCount.
     */
    TopicItemForwardViewModelBuilder skinBackground(@org.jetbrains.annotations.Nullable Integer initialPrefetchItemCount);
}
