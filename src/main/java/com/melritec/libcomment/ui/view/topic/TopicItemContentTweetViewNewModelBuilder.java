package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import android.view.ViewGroup;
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
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemContentTweetViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemContentTweetViewNewModelBuilder {
    TopicItemContentTweetViewNewModelBuilder layout(@LayoutRes int i);

    TopicItemContentTweetViewNewModelBuilder onBind(OnModelBoundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelBoundListener);

    TopicItemContentTweetViewNewModelBuilder onUnbind(OnModelUnboundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelUnboundListener);

    TopicItemContentTweetViewNewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelVisibilityChangedListener);

    TopicItemContentTweetViewNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelVisibilityStateChangedListener);

    TopicItemContentTweetViewNewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    TopicItemContentTweetViewNewModelBuilder setArticle(@Nullable Article article2);

    TopicItemContentTweetViewNewModelBuilder setHasAttachmentModels(boolean z);

    TopicItemContentTweetViewNewModelBuilder id(long j);

    TopicItemContentTweetViewNewModelBuilder id(long j, long j2);

    TopicItemContentTweetViewNewModelBuilder id(@Nullable CharSequence charSequence);

    TopicItemContentTweetViewNewModelBuilder id(@Nullable CharSequence charSequence, long j);

    TopicItemContentTweetViewNewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    TopicItemContentTweetViewNewModelBuilder id(@Nullable Number... numberArr);

    TopicItemContentTweetViewNewModelBuilder setItemClickListener(@Nullable View.OnClickListener onClickListener);

    TopicItemContentTweetViewNewModelBuilder setItemClickListenerCallback(@Nullable OnModelClickListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelClickListener);
}
