package com.melritec.libcomment.ui.view;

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
import common.view.widget.VisibilityAwareItem;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicFeaturedLiveViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicFeaturedLiveViewModelBuilder {
    TopicFeaturedLiveViewModelBuilder id(long id);

    TopicFeaturedLiveViewModelBuilder id(long id1, long id2);

    TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    TopicFeaturedLiveViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicFeaturedLiveViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicFeaturedLiveViewModelBuilder onBind(OnModelBoundListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener);

    TopicFeaturedLiveViewModelBuilder onUnbind(OnModelUnboundListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener);

    TopicFeaturedLiveViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener);

    TopicFeaturedLiveViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener);

    TopicFeaturedLiveViewModelBuilder setLiveId(@Nullable String liveId);

    TopicFeaturedLiveViewModelBuilder setLiveStatus(int liveStatus);

    TopicFeaturedLiveViewModelBuilder setLiveDuration(long liveDuration);

    TopicFeaturedLiveViewModelBuilder setShowRedEnvelopFlag(boolean showRedEnvelopFlag);

    TopicFeaturedLiveViewModelBuilder setStartedAt(long startedAt);

    TopicFeaturedLiveViewModelBuilder setLiveCoverUrl(@NotNull String liveCoverUrl);

    TopicFeaturedLiveViewModelBuilder setDeleted(boolean deleted);

    TopicFeaturedLiveViewModelBuilder setLiveTitle(@NotNull String liveTitle);

    TopicFeaturedLiveViewModelBuilder setVisibleListener(@Nullable VisibilityAwareItem<String> visibleListener);

    TopicFeaturedLiveViewModelBuilder onClickListener(@Nullable View.OnClickListener listener);

    TopicFeaturedLiveViewModelBuilder onClickListener(@Nullable OnModelClickListener<TopicFeaturedLiveViewModel, TopicFeaturedLiveView> listener);
}
