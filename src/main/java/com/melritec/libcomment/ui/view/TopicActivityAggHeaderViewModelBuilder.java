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
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicActivityAggHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicActivityAggHeaderViewModelBuilder {
    TopicActivityAggHeaderViewModelBuilder id(long id);

    TopicActivityAggHeaderViewModelBuilder id(long id, long id2);

    TopicActivityAggHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicActivityAggHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityAggHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicActivityAggHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    TopicActivityAggHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicActivityAggHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityAggHeaderViewModelBuilder unbindListener(OnModelBoundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onBindListener);

    TopicActivityAggHeaderViewModelBuilder boundListener(OnModelVisibilityStateChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onUnbindListener);

    TopicActivityAggHeaderViewModelBuilder visibilityStateChangedListener(OnModelUnboundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onVisibilityStateChangedListener);

    TopicActivityAggHeaderViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onVisibilityChangedListener);

    TopicActivityAggHeaderViewModelBuilder title(@Nullable String aggAction);

    TopicActivityAggHeaderViewModelBuilder users(@Nullable List<? extends User> userData);

    TopicActivityAggHeaderViewModelBuilder showAll(boolean show);

    TopicActivityAggHeaderViewModelBuilder count(int count);

    TopicActivityAggHeaderViewModelBuilder withId(long id);

    TopicActivityAggHeaderViewModelBuilder withId(long id, long id2);

    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable Number[] keys);

    TopicActivityAggHeaderViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityAggHeaderViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
