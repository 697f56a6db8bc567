package com.melritec.libcomment.ui.view;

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
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicActivityCommentActionViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicActivityCommentActionViewModelBuilder {
    TopicActivityCommentActionViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicActivityCommentActionViewModelBuilder setTopicTarget(@Nullable TopicTarget target);

    TopicActivityCommentActionViewModelBuilder setArticle(@Nullable Article article);

    TopicActivityCommentActionViewModelBuilder id(long id);

    TopicActivityCommentActionViewModelBuilder id(long id, long otherId);

    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicActivityCommentActionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicActivityCommentActionViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicActivityCommentActionViewModelBuilder setOnBindListener(OnModelBoundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> bindListener);

    TopicActivityCommentActionViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> unbindListener);

    TopicActivityCommentActionViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> visibilityChangedListener);

    TopicActivityCommentActionViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> visibilityStateChangedListener);

    TopicActivityCommentActionViewModelBuilder withIds(@androidx.annotation.Nullable Number[] ids);

    TopicActivityCommentActionViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicActivityCommentActionViewModelBuilder withIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivityCommentActionViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityCommentActionViewModelBuilder withId(long id);

    TopicActivityCommentActionViewModelBuilder withId(long id, long otherId);

    TopicActivityCommentActionViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicActivityCommentActionViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
