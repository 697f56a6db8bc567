/*
 * Declares the chained setters for building an Epoxy model of TopicDetailItemView: an article, the
 * item's id, a layout resource, span sizing and several Epoxy listener types. Each method returns
 * the builder so calls can be chained, and @EpoxyBuildScope marks the interface for Epoxy's Kotlin
 * build-scope DSL.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicDetailItemViewModelBuilder {
    TopicDetailItemViewModelBuilder article(@Nullable Article article);

    /**
     * The withId overloads set the identity that Epoxy uses to tell this item apart from others
     * across list updates.
     */
    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    TopicDetailItemViewModelBuilder unbindListener(OnModelBoundListener<TopicDetailItemViewModel, TopicDetailItemView> listener);

    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    TopicDetailItemViewModelBuilder boundListener(OnModelVisibilityStateChangedListener<TopicDetailItemViewModel, TopicDetailItemView> listener);

    TopicDetailItemViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicDetailItemViewModel, TopicDetailItemView> listener);

    TopicDetailItemViewModelBuilder visibilityStateChangedListener(OnModelUnboundListener<TopicDetailItemViewModel, TopicDetailItemView> listener);

    TopicDetailItemViewModelBuilder withId(long id);

    TopicDetailItemViewModelBuilder withId(long id1, long id2);

    /**
     * The callback decides the span count from the total span count, the position and the item
     * count.
     */
    TopicDetailItemViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicDetailItemViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
