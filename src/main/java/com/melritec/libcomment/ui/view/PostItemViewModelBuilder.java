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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link PostItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface PostItemViewModelBuilder {
    PostItemViewModelBuilder setOnBindListener(OnModelBoundListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder setOnDetachListener(OnModelUnboundListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<PostItemViewModel, PostItemView> listener);

    PostItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    PostItemViewModelBuilder id(long id);

    PostItemViewModelBuilder id(long id, long id2);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    PostItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    PostItemViewModelBuilder layout(@LayoutRes int layoutRes);

    PostItemViewModelBuilder setArticle(@Nullable Article article);

    PostItemViewModelBuilder setVisibleListener(@Nullable VisibilityListener visibleListener);

    PostItemViewModelBuilder setOnClickListener(@Nullable View.OnClickListener itemClickListener);

    PostItemViewModelBuilder setOnLongClickListener(@Nullable OnModelClickListener<PostItemViewModel, PostItemView> onLongClickListener);

    PostItemViewModelBuilder setPosition(@Nullable Integer position);

    PostItemViewModelBuilder setShowImage(boolean showImage);

    PostItemViewModelBuilder setSlug(@Nullable String slug);

    PostItemViewModelBuilder setUpdateReadStatus(boolean updateReadStatus);

    PostItemViewModelBuilder setShowCoverImage(boolean showCoverImage);
}
