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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemHeaderViewNewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemHeaderViewNewBuilder {
    TopicItemHeaderViewNewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener);

    TopicItemHeaderViewNewBuilder setPosition(@Nullable Integer position);

    TopicItemHeaderViewNewBuilder setFeaturedStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks);

    TopicItemHeaderViewNewBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback _spanSizeCallback);

    TopicItemHeaderViewNewBuilder setArticle(@Nullable Article article);

    TopicItemHeaderViewNewBuilder id(long id);

    TopicItemHeaderViewNewBuilder id(long id1, long id2);

    TopicItemHeaderViewNewBuilder id(@Nullable CharSequence key);

    TopicItemHeaderViewNewBuilder id(@Nullable CharSequence key, long identifierOffset);

    TopicItemHeaderViewNewBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    TopicItemHeaderViewNewBuilder id(@Nullable Number... ids);

    TopicItemHeaderViewNewBuilder layout(@LayoutRes int id);

    TopicItemHeaderViewNewBuilder onBind(OnModelBoundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener);

    TopicItemHeaderViewNewBuilder onUnbind(OnModelUnboundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener);

    TopicItemHeaderViewNewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener);
}
