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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemSourceTailContainerViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemSourceTailContainerViewModelBuilder {
    TopicItemSourceTailContainerViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener);

    TopicItemSourceTailContainerViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener);

    TopicItemSourceTailContainerViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener);

    TopicItemSourceTailContainerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemSourceTailContainerViewModelBuilder id(long id);

    TopicItemSourceTailContainerViewModelBuilder id(long id1, long id2);

    TopicItemSourceTailContainerViewModelBuilder hasFixedSize(boolean hasFixedSize);

    TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemSourceTailContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long identifier);

    TopicItemSourceTailContainerViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    TopicItemSourceTailContainerViewModelBuilder setOnModelClickListener(OnModelBoundListener<TopicItemSourceTailContainerViewModel, TopicItemSourceTailContainerView> listener);

    TopicItemSourceTailContainerViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    TopicItemSourceTailContainerViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemSourceTailContainerViewModelBuilder onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    TopicItemSourceTailContainerViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    TopicItemSourceTailContainerViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    TopicItemSourceTailContainerViewModelBuilder padding(@androidx.annotation.Nullable com.airbnb.epoxy.Carousel.Padding padding);

    TopicItemSourceTailContainerViewModelBuilder paddingRes(@DimenRes int paddingRes);
}
