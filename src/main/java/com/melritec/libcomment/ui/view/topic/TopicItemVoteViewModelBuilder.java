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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemVoteViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemVoteViewModelBuilder {
    TopicItemVoteViewModelBuilder setOnBindListener(OnModelBoundListener<TopicItemVoteViewModel_, TopicItemVoteView> listener);

    TopicItemVoteViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicItemVoteViewModel_, TopicItemVoteView> listener);

    TopicItemVoteViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> listener);

    TopicItemVoteViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> listener);

    TopicItemVoteViewModelBuilder setData(@Nullable Article voteData);

    TopicItemVoteViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemVoteViewModelBuilder setPaddingTop(@Nullable Integer paddingTop);

    TopicItemVoteViewModelBuilder setSkinBackground(@Nullable Integer skinBackground);

    TopicItemVoteViewModelBuilder setPaddingStart(@Nullable Integer paddingStart);

    TopicItemVoteViewModelBuilder setPaddingEnd(@Nullable Integer paddingEnd);

    TopicItemVoteViewModelBuilder setPaddingBottom(@Nullable Integer paddingBottom);

    TopicItemVoteViewModelBuilder setViewClickListener(@Nullable View.OnClickListener viewClickListener);

    TopicItemVoteViewModelBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemVoteViewModel_, TopicItemVoteView> clickListener);

    TopicItemVoteViewModelBuilder id(long id);

    TopicItemVoteViewModelBuilder id(long id1, long id2);

    TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long offset);

    TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    TopicItemVoteViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeInterceptor);

    TopicItemVoteViewModelBuilder setLayout(@LayoutRes int layoutRes);

    TopicItemVoteViewModelBuilder setInterceptor(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeInterceptor);
}
