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
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint;
import com.melritec.libcomment.R;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicStockItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicStockItemViewModelBuilder {
    TopicStockItemViewModelBuilder marginHorizontal(int marginHorizontal);

    TopicStockItemViewModelBuilder marginVertical(int marginVertical);

    TopicStockItemViewModelBuilder onBind(OnModelBoundListener<TopicStockItemViewModel, TopicStockItemView> listener);

    TopicStockItemViewModelBuilder onUnbind(OnModelUnboundListener<TopicStockItemViewModel, TopicStockItemView> listener);

    TopicStockItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicStockItemViewModel, TopicStockItemView> listener);

    TopicStockItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicStockItemViewModel, TopicStockItemView> listener);

    TopicStockItemViewModelBuilder searchKey(@Nullable String searchKey);

    TopicStockItemViewModelBuilder securityTrends(@Nullable List<TopicStockTrendMentionPoint> securityTrends);

    TopicStockItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicStockItemViewModelBuilder targetId(@Nullable String targetId);

    TopicStockItemViewModelBuilder targetName(@Nullable String targetName);

    TopicStockItemViewModelBuilder targetType(@Nullable String targetType);

    TopicStockItemViewModelBuilder topicCount(int topicCount);

    TopicStockItemViewModelBuilder counterId(@Nullable String counterId);

    TopicStockItemViewModelBuilder id(long id);

    TopicStockItemViewModelBuilder id(long id1, long id2);

    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicStockItemViewModelBuilder lastTopicDesc(@Nullable String lastTopicDesc);

    TopicStockItemViewModelBuilder lastTopicDescLines(int lastTopicDescLines);

    TopicStockItemViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    TopicStockItemViewModelBuilder withId(long id);

    TopicStockItemViewModelBuilder withId(long id1, long id2);

    TopicStockItemViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicStockItemViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
