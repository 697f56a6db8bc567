package com.melritec.libcomment.ui.view;

import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicVoteDis;
import com.melritec.android.mdcomment.export.entity.TopicVoteDisOption;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerVoteViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerVoteViewModelBuilder {
    ContainerVoteViewModelBuilder options(@Nullable List<TopicVoteDisOption> options);

    ContainerVoteViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerVoteViewModelBuilder title(@Nullable String title);

    ContainerVoteViewModelBuilder vote(@Nullable TopicVoteDis vote);

    ContainerVoteViewModelBuilder id(long id);

    ContainerVoteViewModelBuilder id(long id1, long id2);

    ContainerVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    ContainerVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

    ContainerVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence s, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerVoteViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ContainerVoteViewModelBuilder layout(@LayoutRes int layoutRes);

    ContainerVoteViewModelBuilder setBindListener(OnModelBoundListener<ContainerVoteViewModel, ContainerVoteView> bindListener);

    ContainerVoteViewModelBuilder onUnbind(OnModelUnboundListener<ContainerVoteViewModel, ContainerVoteView> unboundListener);

    ContainerVoteViewModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<ContainerVoteViewModel, ContainerVoteView> visibilityStateChangedListener);

    ContainerVoteViewModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<ContainerVoteViewModel, ContainerVoteView> visibilityChangedListener);

    ContainerVoteViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);

    ContainerVoteViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    ContainerVoteViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    ContainerVoteViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ContainerVoteViewModelBuilder idLong(long id);

    ContainerVoteViewModelBuilder idLongLong(long id1, long id2);

    ContainerVoteViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
