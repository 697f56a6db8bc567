package com.melritec.libcomment.ui.widget;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link NewsDetailLikesViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface NewsDetailLikesViewModelBuilder {
    NewsDetailLikesViewModelBuilder id(long id);

    NewsDetailLikesViewModelBuilder id(long id1, long id2);

    NewsDetailLikesViewModelBuilder id(@Nullable CharSequence key);

    NewsDetailLikesViewModelBuilder id(@Nullable CharSequence key, long id);

    NewsDetailLikesViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    NewsDetailLikesViewModelBuilder id(@Nullable Number... ids);

    NewsDetailLikesViewModelBuilder layout(@LayoutRes int layoutRes);

    NewsDetailLikesViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    NewsDetailLikesViewModelBuilder setTargetId(@Nullable String target_id);

    NewsDetailLikesViewModelBuilder setTargetType(@Nullable String target_type);

    NewsDetailLikesViewModelBuilder setLikeUsers(@Nullable List<? extends User> like_users);

    NewsDetailLikesViewModelBuilder setLikesCount(@Nullable Integer likes_count);

    NewsDetailLikesViewModelBuilder setOnBoundListener(OnModelBoundListener<NewsDetailLikesViewModel, NewsDetailLikesView> boundListener);

    NewsDetailLikesViewModelBuilder setOnVisibilityStateChangedListener(OnModelUnboundListener<NewsDetailLikesViewModel, NewsDetailLikesView> visibilityStateChangedListener);

    NewsDetailLikesViewModelBuilder setOnUnboundListener(OnModelVisibilityStateChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> unboundListener);

    NewsDetailLikesViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> visibilityChangedListener);

    NewsDetailLikesViewModelBuilder withIds(@androidx.annotation.Nullable Number... ids);

    NewsDetailLikesViewModelBuilder withIdString(@androidx.annotation.Nullable CharSequence key);

    NewsDetailLikesViewModelBuilder withIdStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    NewsDetailLikesViewModelBuilder withIdStringAndLong(@androidx.annotation.Nullable CharSequence key, long id);

    NewsDetailLikesViewModelBuilder withLongId(long id);

    NewsDetailLikesViewModelBuilder withLongIdPair(long id1, long id2);

    NewsDetailLikesViewModelBuilder setStyleCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    NewsDetailLikesViewModelBuilder withLayoutRes(@LayoutRes int layoutRes);
}
