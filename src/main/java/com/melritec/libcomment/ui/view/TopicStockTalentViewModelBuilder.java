/*
 * Declares the chained builder calls for an Epoxy model of TopicStockTalentView, and each call
 * returns the builder so calls can be strung together. The listener calls are typed to
 * TopicStockTalentEpoxyModel and TopicStockTalentView, so callbacks receive that model and view.
 * The id overloads accept numbers, character sequences or longs to form the item's id.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine;
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicStockTalentViewModelBuilder {
    /**
     * Each data setter here (price line, first kline timestamp, talent name, position, security)
     * accepts null.
     */
    TopicStockTalentViewModelBuilder setPriceLine(@Nullable TopicStockPriceLine topicStockPriceLine);

    TopicStockTalentViewModelBuilder setFirstKlineTimestamp(@Nullable String firstKlineTimestamp);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    TopicStockTalentViewModelBuilder setTalentName(@Nullable String talentName);

    /**
     * The bound callback is typed to TopicStockTalentEpoxyModel, not to a class named after this
     * builder.
     */
    TopicStockTalentViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);

    TopicStockTalentViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    TopicStockTalentViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicStockTalentEpoxyModel, TopicStockTalentView> listener);

    TopicStockTalentViewModelBuilder id(long id);

    TopicStockTalentViewModelBuilder id(long firstId, long secondId);

    /**
     * Accepts a null callback, as its annotation shows.
     */
    TopicStockTalentViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The position is a boxed Integer, so null can be passed.
     */
    TopicStockTalentViewModelBuilder setPosition(@Nullable Integer position);

    TopicStockTalentViewModelBuilder setSecurity(@Nullable TopicStockSecurity topicStockSecurity);

}
