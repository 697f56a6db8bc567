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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import java.util.BitSet;
import java.util.List;

/**
 * Builder for {@link TopicItemContainerViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemContainerViewBuilder {
    TopicItemContainerViewBuilder setContainerClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener itemClickListener);

    TopicItemContainerViewBuilder setClickModelListener(@org.jetbrains.annotations.Nullable OnModelClickListener<com.melritec.libcomment.ui.view.topic.TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> itemClickListener);

    TopicItemContainerViewBuilder layout(@LayoutRes int layoutRes);

    TopicItemContainerViewBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    TopicItemContainerViewBuilder setItemSpacingPx(float numViewsToShowOnScreen);

    TopicItemContainerViewBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelBoundListener);

    TopicItemContainerViewBuilder setLayoutChangeListener(@org.jetbrains.annotations.Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    TopicItemContainerViewBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelUnboundListener);

    TopicItemContainerViewBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelVisibilityStateChangedListener);

    TopicItemContainerViewBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelVisibilityChangedListener);

    TopicItemContainerViewBuilder setStyleBuilder(@androidx.annotation.Nullable Carousel.Padding style);

    TopicItemContainerViewBuilder setPaddingPx(@Dimension(unit = Dimension.DP) int paddingPx);

    TopicItemContainerViewBuilder setItemSpacingRes(@DimenRes int paddingRes);

    TopicItemContainerViewBuilder setLayoutFixColumn(@org.jetbrains.annotations.Nullable Integer position);

    TopicItemContainerViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicItemContainerViewBuilder setAdapterCallback(@org.jetbrains.annotations.Nullable VisibilityListener visibleListener);

    TopicItemContainerViewBuilder setArticle(@org.jetbrains.annotations.Nullable Article article);

    TopicItemContainerViewBuilder setHasFixedSize(boolean hasFixedSize);

    TopicItemContainerViewBuilder id(long id);

    TopicItemContainerViewBuilder id(long id1, long id2);

    TopicItemContainerViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContainerViewBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicItemContainerViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContainerViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemContainerViewBuilder setItemSpacingRes2(int initialPrefetchItemCount);

    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable Number... ids);

    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicItemContainerViewBuilder id2(long id);

    TopicItemContainerViewBuilder id2(long id1, long id2);

    TopicItemContainerViewBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
