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
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicFeaturedHashtagViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicFeaturedHashtagViewModelBuilder {
    TopicFeaturedHashtagViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicFeaturedHashtagViewModelBuilder setOnBind(OnModelBoundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder setOnUnbind(OnModelUnboundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicFeaturedHashtagViewModelBuilder setContainerId(@Nullable String containerId);

    TopicFeaturedHashtagViewModelBuilder setHashtagId(@Nullable String hashtagId);

    TopicFeaturedHashtagViewModelBuilder setHashtagName(@Nullable String hashtagName);

    TopicFeaturedHashtagViewModelBuilder setLabelText(@Nullable String labelText);

    TopicFeaturedHashtagViewModelBuilder setBackgroundImageUrl(@Nullable String backgroundImageUrl);

    TopicFeaturedHashtagViewModelBuilder setParentUrl(@Nullable String parentUrl);

    TopicFeaturedHashtagViewModelBuilder setSubject(boolean subject);

    TopicFeaturedHashtagViewModelBuilder setViewCount(int viewCount);

    TopicFeaturedHashtagViewModelBuilder id(long id);

    TopicFeaturedHashtagViewModelBuilder id(long id1, long id2);

    TopicFeaturedHashtagViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicFeaturedHashtagViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicFeaturedHashtagViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicFeaturedHashtagViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedHashtagViewModelBuilder setIds(@androidx.annotation.Nullable Number... numbers);

    TopicFeaturedHashtagViewModelBuilder setStringId(@androidx.annotation.Nullable CharSequence key);

    TopicFeaturedHashtagViewModelBuilder setStringIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicFeaturedHashtagViewModelBuilder setStringIdAndLong(@androidx.annotation.Nullable CharSequence key, long id);

    TopicFeaturedHashtagViewModelBuilder setLongId(long id);

    TopicFeaturedHashtagViewModelBuilder setLongIds(long id1, long id2);

    TopicFeaturedHashtagViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicFeaturedHashtagViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
