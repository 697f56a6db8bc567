package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.common.global.entity.LiveModel;

@EpoxyBuildScope
public interface TopicActivityLiveModelBuilder {
    /**
     * Builder for a live-activity row. Every method returns the builder so calls can be chained.
     */
    TopicActivityLiveModelBuilder setLiveVisible(boolean liveVisible);

    TopicActivityLiveModelBuilder setDefaultLayoutId(int defaultLayoutId);

    TopicActivityLiveModelBuilder idNumbers(@Nullable Number... ids);

    /**
     * The listener type parameters do not follow their names here: the unbind setter takes OnModelVisibilityStateChangedListener
     * and the visibility setters take OnModelVisibilityChangedListener and OnModelUnboundListener. A setter must be given the type it declares.
     */
    TopicActivityLiveModelBuilder setBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder idCharSequence(@Nullable CharSequence key);

    TopicActivityLiveModelBuilder idCharSequenceArray(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicActivityLiveModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

    TopicActivityLiveModelBuilder setUnbindListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder setVisibilityStateChangedListener(com.airbnb.epoxy.OnModelUnboundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder idLong(long id);

    TopicActivityLiveModelBuilder idLongLong(long idPart1, long idPart2);

    TopicActivityLiveModelBuilder layoutStyle(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    TopicActivityLiveModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * A null live model is allowed. The view decides how a missing live model is shown.
     */
    TopicActivityLiveModelBuilder setLive(@org.jetbrains.annotations.Nullable LiveModel live);
}
