package com.melritec.libcomment.ui.view.topic;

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
import com.melritec.android.mdcomment.export.entity.Article;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemVoteViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemVoteViewNewModelBuilder {
    TopicItemVoteViewNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelVisibilityStateChangedListener);

    TopicItemVoteViewNewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    TopicItemVoteViewNewModelBuilder setVoteData(@Nullable Article article);

    TopicItemVoteViewNewModelBuilder id(long j);

    TopicItemVoteViewNewModelBuilder id(long j, long j2);

    TopicItemVoteViewNewModelBuilder id(@Nullable CharSequence charSequence);

    TopicItemVoteViewNewModelBuilder id(@Nullable CharSequence charSequence, long j);

    TopicItemVoteViewNewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    TopicItemVoteViewNewModelBuilder id(@Nullable Number... numberArr);

    TopicItemVoteViewNewModelBuilder layout(@LayoutRes int i);

    TopicItemVoteViewNewModelBuilder onBind(OnModelBoundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelBoundListener);

    TopicItemVoteViewNewModelBuilder onUnbind(OnModelUnboundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelUnboundListener);

    TopicItemVoteViewNewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelVisibilityChangedListener);
}
