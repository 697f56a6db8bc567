/*
 * A chainable builder interface for TopicItemContentHashtagViewModel, which implements it. Every
 * method returns the builder, so ids, listeners and the two data values can be set in one
 * expression. @EpoxyBuildScope marks the type as an Epoxy DSL scope.
 */
package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemContentHashtagViewModelBuilder {

    /**
     * Each id overload sets the model's Epoxy id from the given keys or numbers; the model hands
     * each of these to EpoxyModel.
     */
    TopicItemContentHashtagViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The listener is called with the model, view and position once a bind completes.
     */
    TopicItemContentHashtagViewModelBuilder setBoundListener(OnModelBoundListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener);

    TopicItemContentHashtagViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContentHashtagViewModelBuilder setUnboundListener(OnModelUnboundListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener);

    TopicItemContentHashtagViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener);

    TopicItemContentHashtagViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentHashtagViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemContentHashtagViewModelBuilder id(long id);

    TopicItemContentHashtagViewModelBuilder id(long id1, long id2);

    /**
     * A null callback is accepted here; the model hands it to EpoxyModel's own span-size override.
     */
    TopicItemContentHashtagViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemContentHashtagViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener);

    /**
     * Null is allowed and is passed through to the view on bind.
     */
    TopicItemContentHashtagViewModelBuilder setRecommendStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks);

    /**
     * Null is allowed, and a full bind passes it to the view as is.
     */
    TopicItemContentHashtagViewModelBuilder setData(@Nullable Article data);
}
