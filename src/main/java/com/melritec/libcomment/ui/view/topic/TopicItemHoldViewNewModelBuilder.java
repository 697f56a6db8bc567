/*
 * Builder contract for TopicItemHoldViewNewModel, whose one property is an OrderHoldPayload set
 * through setPayload. The other methods are Epoxy's id overloads, a span-size override and the
 * bound, unbound and visibility listener setters. Each method returns the builder so calls can be
 * chained.
 */
package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload;

@EpoxyBuildScope
public interface TopicItemHoldViewNewModelBuilder {
    /**
     * Nullable, so a model can be built without a payload; how null is shown is left to the
     * implementing model.
     */
    TopicItemHoldViewNewModelBuilder setPayload(@org.jetbrains.annotations.Nullable OrderHoldPayload payload);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemHoldViewNewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> onModelBoundListener);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemHoldViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * The state setter takes the state listener type and the other visibility setter takes the
     * percentage-based type.
     */
    TopicItemHoldViewNewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> onModelVisibilityChangedListener);

    TopicItemHoldViewNewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> onModelVisibilityStateChangedListener);

    TopicItemHoldViewNewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemHoldViewNewModel, TopicItemHoldViewNew> onModelUnboundListener);

    TopicItemHoldViewNewModelBuilder id(long id);

    TopicItemHoldViewNewModelBuilder id(long id1, long id2);

    /**
     * Lets the caller replace the model's span size in a grid with a callback.
     */
    TopicItemHoldViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
