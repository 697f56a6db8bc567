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
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicDetailItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicDetailItemViewModelBuilder {
    TopicDetailItemViewModelBuilder id(long id);

    TopicDetailItemViewModelBuilder id(long id, long id2);

    TopicDetailItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicDetailItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicDetailItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicDetailItemViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    TopicDetailItemViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicDetailItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicDetailItemViewModelBuilder unbindListener(OnModelBoundListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onBindListener);

    TopicDetailItemViewModelBuilder boundListener(OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onUnbindListener);

    TopicDetailItemViewModelBuilder visibilityStateChangedListener(OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onVisibilityStateChangedListener);

    TopicDetailItemViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onVisibilityChangedListener);

    TopicDetailItemViewModelBuilder article(@Nullable Article data);

    TopicDetailItemViewModelBuilder withId(long id);

    TopicDetailItemViewModelBuilder withId(long id, long id2);

    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable Number[] keys);

    TopicDetailItemViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicDetailItemViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
