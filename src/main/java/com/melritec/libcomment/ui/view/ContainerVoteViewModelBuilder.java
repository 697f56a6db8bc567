/*
 * Declares the chainable setters for a vote block bound to ContainerVoteView. The data are a
 * TopicVoteDis object, a title and a list of TopicVoteDisOption options. The id setters have
 * distinct names (idNumbers, idCharSequence, idLong and so on) instead of overloads of id, so
 * every variant can be called without overload resolution. Each call returns the builder so the
 * setup chains.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicVoteDis;
import com.melritec.android.mdcomment.export.entity.TopicVoteDisOption;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ContainerVoteViewModelBuilder {
    /**
     * Whole vote entity; title and options have their own setters as well.
     */
    ContainerVoteViewModelBuilder vote(@Nullable TopicVoteDis vote);

    ContainerVoteViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    ContainerVoteViewModelBuilder setBindListener(OnModelBoundListener<ContainerVoteViewModel, ContainerVoteView> onModelBoundListener);

    ContainerVoteViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * A key followed by any number of further keys, all combined into one id.
     */
    ContainerVoteViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * String key with a long discriminator, for example the option index.
     */
    ContainerVoteViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ContainerVoteViewModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<ContainerVoteViewModel, ContainerVoteView> onVisibilityStateChanged);

    ContainerVoteViewModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<ContainerVoteViewModel, ContainerVoteView> onVisibilityChanged);

    ContainerVoteViewModelBuilder onUnbind(OnModelUnboundListener<ContainerVoteViewModel, ContainerVoteView> onModelUnboundListener);

    /**
     * Single long id; idLongLong combines two longs into one id.
     */
    ContainerVoteViewModelBuilder idLong(long id);

    ContainerVoteViewModelBuilder idLongLong(long id1, long id2);

    ContainerVoteViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContainerVoteViewModelBuilder title(@Nullable String title);

    /**
     * Options list; null is accepted by the annotation.
     */
    ContainerVoteViewModelBuilder options(@Nullable List<TopicVoteDisOption> options);
}
