package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemHeaderLiveViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemHeaderModelBuilder {
    TopicItemHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> onVisibilityChangedListener);

    TopicItemHeaderModelBuilder id(long id);

    TopicItemHeaderModelBuilder id(long idPart1, long idPart2);

    TopicItemHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicItemHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... tags);

    TopicItemHeaderModelBuilder id(@androidx.annotation.Nullable Number... values);

    TopicItemHeaderModelBuilder onBind(OnModelBoundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener);

    TopicItemHeaderModelBuilder onViewDetached(OnModelUnboundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener);

    TopicItemHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener);

    TopicItemHeaderModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemHeaderModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemHeaderModelBuilder setTopicPosition(@Nullable Integer topicPosition);

    TopicItemHeaderModelBuilder setFeaturedStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks);

    TopicItemHeaderModelBuilder setLiveEntity(@Nullable LiveEntity topicEntity);

    TopicItemHeaderModelBuilder idLongValue(long id);

    TopicItemHeaderModelBuilder idLongLongValue(long id1, long id2);

    TopicItemHeaderModelBuilder idCharSequenceValue(@androidx.annotation.Nullable CharSequence key);

    TopicItemHeaderModelBuilder idCharSequenceLongValue(@androidx.annotation.Nullable CharSequence key, long key2);

    TopicItemHeaderModelBuilder idValue(@androidx.annotation.Nullable Number[] ids);

    TopicItemHeaderModelBuilder idKeyValue(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] valueParams);

    TopicItemHeaderModelBuilder spanSizeOverrideValue(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
