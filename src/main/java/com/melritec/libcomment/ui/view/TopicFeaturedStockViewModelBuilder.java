/*
 * Declares the chained builder calls for a TopicFeaturedStockViewModel, each returning the builder
 * so calls can be chained. Besides ids, a layout resource, span override and lifecycle listeners,
 * it sets a divider flag, a top margin and the TopicStock to show. @EpoxyBuildScope marks it as an
 * Epoxy builder scope for Kotlin builder blocks.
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
import com.melritec.android.mdcomment.export.entity.TopicStock;

@EpoxyBuildScope
public interface TopicFeaturedStockViewModelBuilder {

    /**
     * The id setters accept a long, a key with a long, a key, a key with extra keys, two longs, or
     * numbers.
     */
    TopicFeaturedStockViewModelBuilder setIdLong(long id);

    TopicFeaturedStockViewModelBuilder setIdWithSuffix(@Nullable CharSequence key, long id);

    TopicFeaturedStockViewModelBuilder setIdString(@Nullable CharSequence key);

    TopicFeaturedStockViewModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicFeaturedStockViewModelBuilder setIdPair(long id1, long id2);

    TopicFeaturedStockViewModelBuilder setIds(@Nullable Number... ids);

    TopicFeaturedStockViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    TopicFeaturedStockViewModelBuilder setOnModelBoundListener(
            OnModelBoundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> onModelBoundListener);

    TopicFeaturedStockViewModelBuilder setOnModelUnboundListener(
            OnModelUnboundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> onModelUnboundListener);

    TopicFeaturedStockViewModelBuilder setOnModelVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> onModelVisibilityStateChangedListener);

    TopicFeaturedStockViewModelBuilder setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> onModelVisibilityChangedListener);

    /**
     * Plain boolean, with no nullable or default form declared here.
     */
    TopicFeaturedStockViewModelBuilder setHasDivider(boolean hasDivider);

    TopicFeaturedStockViewModelBuilder setSpanCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicFeaturedStockViewModelBuilder setMarginTop(int spanCount);

    /**
     * The stock may be null, as the Nullable annotation allows.
     */
    TopicFeaturedStockViewModelBuilder setStock(@org.jetbrains.annotations.Nullable TopicStock stock);
}
