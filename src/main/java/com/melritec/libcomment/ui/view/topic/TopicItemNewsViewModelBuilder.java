package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo;
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemNewsViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemNewsViewModelBuilder {
    TopicItemNewsViewModelBuilder setShareCount(@Nullable Integer backgroundRes);

    TopicItemNewsViewModelBuilder setCommentCount(@Nullable Integer paddingStart);

    TopicItemNewsViewModelBuilder setViewCount(@Nullable Integer paddingTop);

    TopicItemNewsViewModelBuilder setLikeCount(@Nullable Integer paddingEnd);

    TopicItemNewsViewModelBuilder setReplyCount(@Nullable Integer paddingBottom);

    TopicItemNewsViewModelBuilder setOnClickListener(@Nullable View.OnClickListener listener);

    TopicItemNewsViewModelBuilder setLinkInfo(@Nullable TopicLinkInfo info);

    TopicItemNewsViewModelBuilder setTitle(@Nullable String pageName);

    TopicItemNewsViewModelBuilder setTarget(@Nullable TopicTarget target);

    TopicItemNewsViewModelBuilder setNewsCallback(@Nullable final OnModelClickListener<TopicItemNewsViewModel, TopicItemNewsView> listener);

    TopicItemNewsViewModelBuilder setBindListener(OnModelBoundListener<TopicItemNewsViewModel, TopicItemNewsView> listener);

    TopicItemNewsViewModelBuilder setUnbindListener(OnModelUnboundListener<TopicItemNewsViewModel, TopicItemNewsView> listener);

    TopicItemNewsViewModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemNewsViewModel, TopicItemNewsView> listener);

    TopicItemNewsViewModelBuilder setVisibilityStateListener(OnModelVisibilityChangedListener<TopicItemNewsViewModel, TopicItemNewsView> listener);

    TopicItemNewsViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemNewsViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemNewsViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicItemNewsViewModelBuilder id(long id);

    TopicItemNewsViewModelBuilder id(long id1, long id2);

    TopicItemNewsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemNewsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemNewsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemNewsViewModelBuilder setIds(@androidx.annotation.Nullable Number... ids);

    TopicItemNewsViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    TopicItemNewsViewModelBuilder setIdsWithStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemNewsViewModelBuilder setIdWithSuffix(@androidx.annotation.Nullable CharSequence key, long suffix);

    TopicItemNewsViewModelBuilder setIdLong(long id);

    TopicItemNewsViewModelBuilder setIdsLong(long id1, long id2);

    TopicItemNewsViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
