/*
 * Declares the chainable configuration calls for the TopicItemSourceTailContainerView model:
 * identity, lifecycle and visibility listeners, span sizing, the child models shown as a carousel,
 * and viewport and prefetch settings. Every call returns the builder itself, so a caller can set
 * several values in one expression inside an Epoxy build block, as the @EpoxyBuildScope annotation
 * marks. Padding can be given three ways: in dp, as a Carousel.Padding value, or as a dimension
 * resource.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for the {@link TopicItemSourceTailContainerView} model.
 */
@EpoxyBuildScope
public interface TopicItemSourceTailContainerViewModelBuilder {

	/**
	 * Takes a standard Android layout-change listener, and null is accepted.
	 */
	TopicItemSourceTailContainerViewModelBuilder onLayoutChangeListener(@Nullable View.OnLayoutChangeListener layoutChangeListener);

	/**
	 * The id can be given as any number of Number values, as one or more CharSequence keys, or as
	 * a key with a long, each annotated as nullable.
	 */
	TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

	TopicItemSourceTailContainerViewModelBuilder setOnModelClickListener(com.airbnb.epoxy.OnModelBoundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> boundListener);

	TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

	TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

	TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

	TopicItemSourceTailContainerViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> visibilityStateChangedListener);

	TopicItemSourceTailContainerViewModelBuilder setOnModelVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> visibilityChangedListener);

	TopicItemSourceTailContainerViewModelBuilder setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> unboundListener);

	/**
	 * Numeric id forms: a single long or a pair of longs.
	 */
	TopicItemSourceTailContainerViewModelBuilder id(long id);

	TopicItemSourceTailContainerViewModelBuilder id(long id1, long id2);

	/**
	 * Lets a callback decide the span size instead of a fixed rule; the callback may be null.
	 */
	TopicItemSourceTailContainerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

	/**
	 * The models representing the items to display in the carousel.
	 */
	TopicItemSourceTailContainerViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

	/**
	 * Set the number of visible views in the carousel viewport.
	 */
	 TopicItemSourceTailContainerViewModelBuilder numViewsToShowOnScreen(
			float numViewsToShowOnScreen);

	/**
	 * Set the number of models to prebind off-screen when the carousel is first displayed.
	 */
	TopicItemSourceTailContainerViewModelBuilder initialPrefetchItemCount(int initialPrefetchCount);

	/**
	 * A boolean flag that takes its name from RecyclerView's fixed-size hint.
	 */
	TopicItemSourceTailContainerViewModelBuilder hasFixedSize(boolean hasFixedSize);


	/**
	 * @see com.airbnb.epoxy.Carousel.Padding
	 */
	TopicItemSourceTailContainerViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

	/**
	 * @see com.airbnb.epoxy.Carousel.Padding
	 */
	TopicItemSourceTailContainerViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);

	/**
	 * @see com.airbnb.epoxy.Carousel.Padding
	 */
	TopicItemSourceTailContainerViewModelBuilder paddingRes(@DimenRes int paddingRes);
}
