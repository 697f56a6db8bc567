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
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicActivityMyArticleViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicActivityMyArticleViewModelBuilder {
    TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

    TopicActivityMyArticleViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicActivityMyArticleViewModelBuilder bindListener(OnModelBoundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> bindListener);

    TopicActivityMyArticleViewModelBuilder onModelUnboundListener(OnModelUnboundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> unboundListener);

    TopicActivityMyArticleViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> listener);

    TopicActivityMyArticleViewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> listener);

    TopicActivityMyArticleViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityMyArticleViewModelBuilder user(@Nullable User user);

    TopicActivityMyArticleViewModelBuilder topicId(@Nullable String topicId);

    TopicActivityMyArticleViewModelBuilder article(@Nullable Article article);

    TopicActivityMyArticleViewModelBuilder comment(@Nullable Comment comment);

    TopicActivityMyArticleViewModelBuilder onActionClick(@Nullable Function0<Unit> commentClickAction);

    TopicActivityMyArticleViewModelBuilder articleId(@Nullable String createdAt);

    TopicActivityMyArticleViewModelBuilder id(long id);

    TopicActivityMyArticleViewModelBuilder id(long id1, long id2);

    TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicActivityMyArticleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids);

    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityMyArticleViewModelBuilder id2(long id);

    TopicActivityMyArticleViewModelBuilder id2(long id1, long id2);

    TopicActivityMyArticleViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityMyArticleViewModelBuilder layout2(@LayoutRes int layoutRes);
}
