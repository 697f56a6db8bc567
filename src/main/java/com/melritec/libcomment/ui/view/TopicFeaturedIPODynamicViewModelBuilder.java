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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicFeaturedIPODynamicViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicFeaturedIPODynamicViewModelBuilder {
    TopicFeaturedIPODynamicViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback c);

    TopicFeaturedIPODynamicViewModelBuilder id(long id);

    TopicFeaturedIPODynamicViewModelBuilder id(long id, long id2);

    TopicFeaturedIPODynamicViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    TopicFeaturedIPODynamicViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    TopicFeaturedIPODynamicViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

    TopicFeaturedIPODynamicViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedIPODynamicViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicFeaturedIPODynamicViewModelBuilder setOnBindListener(OnModelBoundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

    TopicFeaturedIPODynamicViewModelBuilder setDetachListener(OnModelUnboundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

    TopicFeaturedIPODynamicViewModelBuilder setVisibilityListener(OnModelVisibilityStateChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

    TopicFeaturedIPODynamicViewModelBuilder setPercentVisibilityListener(OnModelVisibilityChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

    TopicFeaturedIPODynamicViewModelBuilder setArticle(@Nullable Article iPODynamicData);

    TopicFeaturedIPODynamicViewModelBuilder id(@androidx.annotation.Nullable Number[] ids);

    TopicFeaturedIPODynamicViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);
}
