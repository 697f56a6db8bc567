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
 * Builder for {@link TopicItemForwardViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemForwardViewModelBuilder {
    TopicItemForwardViewModelBuilder id(long id);

    TopicItemForwardViewModelBuilder id(long id1, long id2);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemForwardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemForwardViewModelBuilder inFeeds(boolean inFeeds);

    TopicItemForwardViewModelBuilder layout(@LayoutRes int layoutResId);

    TopicItemForwardViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemForwardViewModel, TopicItemForwardView> boundListener);

    TopicItemForwardViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemForwardViewModel, TopicItemForwardView> unboundListener);

    TopicItemForwardViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemForwardViewModel, TopicItemForwardView> visibilityChangedListener);

    TopicItemForwardViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemForwardViewModel, TopicItemForwardView> visibilityStateChangedListener);

    TopicItemForwardViewModelBuilder paddingBottom(@Nullable Integer paddingBottom);

    TopicItemForwardViewModelBuilder paddingEnd(@Nullable Integer paddingEnd);

    TopicItemForwardViewModelBuilder paddingStart(@Nullable Integer paddingStart);

    TopicItemForwardViewModelBuilder paddingTop(@Nullable Integer paddingTop);

    TopicItemForwardViewModelBuilder skinBackground(@Nullable Integer skinBackground);

    TopicItemForwardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemForwardViewModelBuilder viewClickListener(@Nullable View.OnClickListener viewClickListener);

    TopicItemForwardViewModelBuilder viewClickListener(@Nullable OnModelClickListener<TopicItemForwardViewModel, TopicItemForwardView> viewClickListener);

    TopicItemForwardViewModelBuilder data(@Nullable Article data);
}
