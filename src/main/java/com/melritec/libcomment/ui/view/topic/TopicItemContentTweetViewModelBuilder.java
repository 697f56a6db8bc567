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
 * Builder for {@link TopicItemContentTweetViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemContentTweetViewModelBuilder {
    TopicItemContentTweetViewModelBuilder id(long id);

    TopicItemContentTweetViewModelBuilder id(long id1, long id2);

    TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemContentTweetViewModelBuilder setInFeeds(boolean inFeeds);

    TopicItemContentTweetViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemContentTweetViewModelBuilder setOnBindListener(OnModelBoundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onBindListener);

    TopicItemContentTweetViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onUnbindListener);

    TopicItemContentTweetViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onVisibilityChangedListener);

    TopicItemContentTweetViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onVisibilityStateChangedListener);

    TopicItemContentTweetViewModelBuilder setPaddingBottom(@Nullable Integer paddingBottom);

    TopicItemContentTweetViewModelBuilder setPaddingEnd(@Nullable Integer paddingEnd);

    TopicItemContentTweetViewModelBuilder setPaddingStart(@Nullable Integer paddingStart);

    TopicItemContentTweetViewModelBuilder setPaddingTop(@Nullable Integer paddingTop);

    TopicItemContentTweetViewModelBuilder setSkinBackground(@Nullable Integer skinBackground);

    TopicItemContentTweetViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemContentTweetViewModelBuilder setViewClickListener(@Nullable View.OnClickListener clickListener);

    TopicItemContentTweetViewModelBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> clickListener);

    TopicItemContentTweetViewModelBuilder setData(@Nullable Article data);
}
