package com.melritec.libcomment.ui.view.topic;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.OrderPointPayLoad;

/**
 * Builder surface for the order row; each call returns the builder for chaining in an Epoxy build
 * block.
 */
@EpoxyBuildScope
public interface TopicItemOrderViewNewModelBuilder {

    /**
     * The id overloads all set the row's Epoxy id, which must be unique and stable across rebuilds
     * for diffing.
     */
    TopicItemOrderViewNewModelBuilder id(@Nullable Number... ids);

    /**
     * Add an action to be called after the model is bound to an object. This will get called for each
     * object that is bound
     */
    TopicItemOrderViewNewModelBuilder onBind(
            OnModelBoundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew>
                    listener);

    TopicItemOrderViewNewModelBuilder id(@Nullable CharSequence key);

    TopicItemOrderViewNewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicItemOrderViewNewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The order payload shown by the row; null is accepted and its handling is left to the model
     * and view.
     */
    TopicItemOrderViewNewModelBuilder setOrderPoint(
            @org.jetbrains.annotations.Nullable OrderPointPayLoad orderPoint);

    /**
     * Add an action to be called when the visibility state of the bound object changes
     */
    TopicItemOrderViewNewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<
                    TopicItemOrderViewNewModel, TopicItemOrderViewNew>
                    listener);

    /**
     * Add an action to be called when the model's visibility changes. This will get called for each
     * object that is bound
     */
    TopicItemOrderViewNewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<
                    TopicItemOrderViewNewModel, TopicItemOrderViewNew>
                    listener);

    /**
     * Add an action to be called when the model is unbound from an object. This will get called for each
     * object that is unbound
     */
    TopicItemOrderViewNewModelBuilder onUnbind(
            OnModelUnboundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew>
                    listener);

    TopicItemOrderViewNewModelBuilder id(long id);

    TopicItemOrderViewNewModelBuilder id(long id1, long id2);

    /**
     * Overrides the number of grid spans this row takes; null falls back to the model's own span
     * size.
     */
    TopicItemOrderViewNewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemOrderViewNewModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers);

    TopicItemOrderViewNewModelBuilder setIdKey(@androidx.annotation.Nullable CharSequence idKey);

    TopicItemOrderViewNewModelBuilder setIdKeys(@androidx.annotation.Nullable CharSequence idKey, @androidx.annotation.Nullable CharSequence[] idKeys);

    TopicItemOrderViewNewModelBuilder setIdKeyAndId(@androidx.annotation.Nullable CharSequence idKey, long id);

    TopicItemOrderViewNewModelBuilder setId(long id);

    TopicItemOrderViewNewModelBuilder setIdPair(long idPair1, long idPair2);

    TopicItemOrderViewNewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
