/*
 * Declares the chained setters that TopicItemStockGroupViewNewModel implements: six id forms that
 * key the model for diffing, a span-size override, four listener setters and the StockListInfo
 * data. Each returns the builder so calls chain, and in the model each listener or data setter
 * runs onMutation before storing.
 */
package com.melritec.libcomment.ui.view.topic;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;

/**
 * Builder for {@link TopicItemStockGroupViewNewModel}.
 */
@EpoxyBuildScope
public interface TopicStockGroupModelBuilder {

    TopicStockGroupModelBuilder setIdString(@Nullable CharSequence charSequences);

    TopicStockGroupModelBuilder setIdsLong(long id1, long id2);

    TopicStockGroupModelBuilder setIdLong(long id);

    TopicStockGroupModelBuilder setIds(@Nullable Number... ids);

    TopicStockGroupModelBuilder setIdsWithStrings(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicStockGroupModelBuilder setIdWithSuffix(@Nullable CharSequence key, long suffix);

    TopicStockGroupModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicStockGroupModelBuilder setOnBindListener(
            OnModelBoundListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> onModelBoundListener);

    TopicStockGroupModelBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityChangedListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> onModelVisibilityStateChangedListener);

    /**
     * Takes a visibility-state listener, which the model calls from onVisibilityStateChanged.
     */
    TopicStockGroupModelBuilder setOnClickListener(
            OnModelVisibilityStateChangedListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> clickListener);

    /**
     * Takes an unbound listener, which the model calls after unbind.
     */
    TopicStockGroupModelBuilder setOnVisibilityChangedListener(
            OnModelUnboundListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> onModelVisibilityChangedListener);

    TopicStockGroupModelBuilder setData(@org.jetbrains.annotations.Nullable StockListInfo data);
}
