/*
 * Declares the chainable setters of TopicItemLiveViewNewModel, which implements each of them by
 * returning itself, so list-building code can string the calls together. There is no layout
 * setter, matching the model's refusal of layout resources. @EpoxyBuildScope marks the interface
 * as a Kotlin DSL scope, so inside a nested builder block the receivers of enclosing blocks are
 * not reached implicitly.
 */
package com.melritec.libcomment.ui.view.topic;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.LiveModel;

@EpoxyBuildScope
public interface TopicItemLiveViewNewModelBuilder {

    /**
     * Each setId overload calls the model's id overload with the same arguments.
     */
    TopicItemLiveViewNewModelBuilder setId(@Nullable Number... ids);

    /**
     * The listener receives the model, the view and the position after each bind.
     */
    TopicItemLiveViewNewModelBuilder setBoundListener(OnModelBoundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> boundListener);

    TopicItemLiveViewNewModelBuilder setId(@Nullable CharSequence key);

    TopicItemLiveViewNewModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence... keys);

    TopicItemLiveViewNewModelBuilder setId(@Nullable CharSequence key, long id);

    TopicItemLiveViewNewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> visibilityStateChangedListener);

    TopicItemLiveViewNewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> visibilityChangedListener);

    TopicItemLiveViewNewModelBuilder setUnboundListener(OnModelUnboundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> unboundListener);

    TopicItemLiveViewNewModelBuilder setId(long id);

    TopicItemLiveViewNewModelBuilder setId(long id1, long id2);

    TopicItemLiveViewNewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * null is allowed; the model then passes null to the view when bound.
     */
    TopicItemLiveViewNewModelBuilder setLiveData(@org.jetbrains.annotations.Nullable LiveModel liveData);
}
