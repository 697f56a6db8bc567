package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

/**
 * Builder surface for the forwarded-article row. The only data property is the article passed to
 * setArticle. The rest are id, span and listener setters, each returning the builder for chaining.
 */
@EpoxyBuildScope
public interface TopicItemForwardViewNewModelBuilder {

    /**
     * A null article is accepted and stays null on the model. The view then receives null through
     * setData on the next full bind.
     */
    TopicItemForwardViewNewModelBuilder setArticle(@Nullable Article article);

    /**
     * Set an ID for the model from a list of numbers.
     */
    TopicItemForwardViewNewModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    /**
     * Set an ID for the model. The ID should be unique among all other models built in the same EpoxyController.
     */
    TopicItemForwardViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for the model. The first string acts as a namespace for the id to avoid collisions, for example,
     * the name of the file where ids are generated. The second string should be unique within that namespace.
     */
    TopicItemForwardViewNewModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... suffixes);

    /**
     * Set an ID for the model from a key string and a number. The id should be unique among all other models built in the epoxy controller.
     */
    TopicItemForwardViewNewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long suffixNumber);

    /**
     * Set an ID for the model. The ID should be unique among all other models built in the same EpoxyController.
     */
    TopicItemForwardViewNewModelBuilder id(long id);

    /**
     * Set an ID for the model. Both numbers should be unique among all other models built in the same EpoxyController.
     */
    TopicItemForwardViewNewModelBuilder id(long id1, long id2);

    /**
     * Set a callback that overrides the span size of this model.
     */
    TopicItemForwardViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Register a listener that is called when this specific model is bound to a view.
     */
    TopicItemForwardViewNewModelBuilder onBind(OnModelBoundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);

    /**
     * Register a listener that is called when a specific model view's visibility state changes.
     */
    TopicItemForwardViewNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);

    /**
     * Register a listener that is called when this specific model is unbound from a view.
     */
    TopicItemForwardViewNewModelBuilder onUnbind(OnModelUnboundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);

    /**
     * Register a listener that is called when a specific model view's visibility changes.
     */
    TopicItemForwardViewNewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener);
}
