package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder view of TopicItemHeaderViewNewModel for Epoxy's build DSL. Every property here is
 * nullable.
 */
@EpoxyBuildScope
public interface TopicItemHeaderViewNewBuilder {

    TopicItemHeaderViewNewBuilder id2(@androidx.annotation.Nullable Number... ids);

    TopicItemHeaderViewNewBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicItemHeaderViewNewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemHeaderViewNewBuilder id2(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemHeaderViewNewBuilder id2(long id);

    TopicItemHeaderViewNewBuilder id2(long firstId, long secondId);

    TopicItemHeaderViewNewBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemHeaderViewNewBuilder setArticle(@Nullable Article article);

    /**
     * Takes a boxed Integer, so null is allowed here, unlike the int form in the photo model.
     */
    TopicItemHeaderViewNewBuilder setLayoutFixColumn(@Nullable Integer layoutFixColumn);

    TopicItemHeaderViewNewBuilder setFeaturedStocks(@Nullable List<TopicActivityFeaturedRecommendStock> featuredStocks);

    TopicItemHeaderViewNewBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelBoundListener);

    TopicItemHeaderViewNewBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelUnboundListener);

    TopicItemHeaderViewNewBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelVisibilityStateChangedListener);

    TopicItemHeaderViewNewBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelVisibilityChangedListener);
}
