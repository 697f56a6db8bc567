package com.melritec.libcomment.ui.view;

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
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicCommentMoreViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicCommentMoreViewModelBuilder {
    TopicCommentMoreViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onVisibilityStateChanged);

    TopicCommentMoreViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicCommentMoreViewModelBuilder setOnClickListener(@Nullable View.OnClickListener clickListener);

    TopicCommentMoreViewModelBuilder setOnModelClickListener(@Nullable OnModelClickListener<TopicCommentMoreViewModel, TopicCommentMoreView> clickListener);

    TopicCommentMoreViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onBind);

    TopicCommentMoreViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onUnbind);

    TopicCommentMoreViewModelBuilder id(long id);

    TopicCommentMoreViewModelBuilder id(long id1, long id2);

    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicCommentMoreViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicCommentMoreViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onVisibilityChanged);

    TopicCommentMoreViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids);

    TopicCommentMoreViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    TopicCommentMoreViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] formatArgs);

    TopicCommentMoreViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long value);

    TopicCommentMoreViewModelBuilder setId(long id);

    TopicCommentMoreViewModelBuilder setIdTwoLongs(long id1, long id2);

    TopicCommentMoreViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicCommentMoreViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
