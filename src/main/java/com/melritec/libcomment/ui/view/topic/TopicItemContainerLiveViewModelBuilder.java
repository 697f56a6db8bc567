package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.airbnb.epoxy.Carousel;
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
import com.melritec.common.global.entity.LiveModel;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemContainerLiveViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemContainerLiveViewModelBuilder {
    TopicItemContainerLiveViewModelBuilder layout(@LayoutRes int l);

    TopicItemContainerLiveViewModelBuilder setLiveModel(@Nullable LiveModel liveModel);

    TopicItemContainerLiveViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    TopicItemContainerLiveViewModelBuilder setItemSpacingRatio(float numViewsToShowOnScreen);

    TopicItemContainerLiveViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> modelBoundListener);

    TopicItemContainerLiveViewModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    TopicItemContainerLiveViewModelBuilder setOnModelDetachedListener(OnModelUnboundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> modelUnboundListener);

    TopicItemContainerLiveViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener);

    TopicItemContainerLiveViewModelBuilder setOnModelUnboundListener(OnModelVisibilityStateChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener);

    TopicItemContainerLiveViewModelBuilder setCarouselPadding(@androidx.annotation.Nullable Carousel.Padding card);

    TopicItemContainerLiveViewModelBuilder setItemSpacing(@Dimension(unit = Dimension.DP) int paddingDp);

    TopicItemContainerLiveViewModelBuilder setItemSpacingRes(@DimenRes int paddingRes);

    TopicItemContainerLiveViewModelBuilder setSkinBackground(@Nullable Integer position);

    TopicItemContainerLiveViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicItemContainerLiveViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    TopicItemContainerLiveViewModelBuilder id(long id);

    TopicItemContainerLiveViewModelBuilder id(long id1, long id2);

    TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemContainerLiveViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    TopicItemContainerLiveViewModelBuilder setViewClickListener(@Nullable View.OnClickListener itemClickListener);

    TopicItemContainerLiveViewModelBuilder setOnModelClickListener(@Nullable OnModelClickListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> onModelClickListener);

    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable Number[] ids);

    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    TopicItemContainerLiveViewModelBuilder withId(long id);

    TopicItemContainerLiveViewModelBuilder withId(long id1, long id2);

    TopicItemContainerLiveViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
