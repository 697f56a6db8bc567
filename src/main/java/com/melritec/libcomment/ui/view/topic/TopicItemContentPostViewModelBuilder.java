package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemContentPostViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemContentPostViewModelBuilder {
    TopicItemContentPostViewModelBuilder id(long j);

    TopicItemContentPostViewModelBuilder id(long j, long j2);

    TopicItemContentPostViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    TopicItemContentPostViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long j);

    TopicItemContentPostViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);

    TopicItemContentPostViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    TopicItemContentPostViewModelBuilder setInFeeds(boolean inFeeds_Boolean);

    TopicItemContentPostViewModelBuilder layout(@LayoutRes int i);

    TopicItemContentPostViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener);

    TopicItemContentPostViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener);

    TopicItemContentPostViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener);

    TopicItemContentPostViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener);

    TopicItemContentPostViewModelBuilder setPaddingBottom(@Nullable Integer paddingBottom);

    TopicItemContentPostViewModelBuilder setPaddingEnd(@Nullable Integer paddingEnd);

    TopicItemContentPostViewModelBuilder setPaddingStart(@Nullable Integer paddingStart);

    TopicItemContentPostViewModelBuilder setPaddingTop(@Nullable Integer paddingTop);

    TopicItemContentPostViewModelBuilder setSkinBackground(@Nullable Integer skinBackground);

    TopicItemContentPostViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemContentPostViewModelBuilder setViewClickListener(@Nullable View.OnClickListener viewClickListener);

    TopicItemContentPostViewModelBuilder setOnModelClickListener(@Nullable OnModelClickListener<TopicItemContentPostViewModel, TopicItemContentPostView> clickListener);

    TopicItemContentPostViewModelBuilder setData(@Nullable Article data);

    TopicItemContentPostViewModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers);

    TopicItemContentPostViewModelBuilder setIdKey(@androidx.annotation.Nullable CharSequence idKey);

    TopicItemContentPostViewModelBuilder setIdKeys(@androidx.annotation.Nullable CharSequence idKey, @androidx.annotation.Nullable CharSequence[] idKeys);

    TopicItemContentPostViewModelBuilder setIdKeyAndId(@androidx.annotation.Nullable CharSequence idKey, long id);

    TopicItemContentPostViewModelBuilder setId(long id);

    TopicItemContentPostViewModelBuilder setIdPair(long idPair1, long idPair2);

    TopicItemContentPostViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemContentPostViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
