package com.melritec.libcomment.ui.view.topic;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder surface for the deleted-content row model. It exposes only id, span and
 * lifecycle-listener setters, because the model carries no data property of its own. Every method
 * returns the builder so calls can be chained inside an Epoxy build scope.
 */
@EpoxyBuildScope
public interface TopicItemContentDeletedViewNewModelBuilder {

    /**
     * Set an ID for the model from a list of numbers.
     */
    TopicItemContentDeletedViewNewModelBuilder id(@Nullable Number... ids);

    /**
     * Set an ID for the model. The ID should be unique among all other models built in the same EpoxyController.
     */
    TopicItemContentDeletedViewNewModelBuilder id(@Nullable CharSequence key);

    /**
     * Set an ID for the model. The first string acts as a namespace for the id to avoid collisions, for example,
     * the name of the file where ids are generated. The second string should be unique within that namespace.
     */
    TopicItemContentDeletedViewNewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... suffixes);

    /**
     * Set an ID for the model from a key string and a number. The id should be unique among all other models built in the epoxy controller.
     */
    TopicItemContentDeletedViewNewModelBuilder id(@Nullable CharSequence key, long suffixNumber);

    /**
     * Set an ID for the model. The ID should be unique among all other models built in the same EpoxyController.
     */
    TopicItemContentDeletedViewNewModelBuilder id(long id);

    /**
     * Set an ID for the model. Both numbers should be unique among all other models built in the same EpoxyController.
     */
    TopicItemContentDeletedViewNewModelBuilder id(long id1, long id2);

    /**
     * Set a callback that overrides the span size of this model.
     */
    TopicItemContentDeletedViewNewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Register a listener that is called when this specific model is bound to a view.
     */
    TopicItemContentDeletedViewNewModelBuilder onBind(OnModelBoundListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener);

    /**
     * Register a listener that is called when a specific model view's visibility state changes.
     */
    TopicItemContentDeletedViewNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener);

    /**
     * Register a listener that is called when this specific model is unbound from a view.
     */
    TopicItemContentDeletedViewNewModelBuilder onUnbind(OnModelUnboundListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener);

    /**
     * Register a listener that is called when a specific model view's visibility changes.
     */
    TopicItemContentDeletedViewNewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemContentDeletedViewNewModel, TopicItemContentDeletedViewNew> listener);
}
