package com.melritec.libcomment.ui.view;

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
import com.melritec.common.global.entity.User;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link FollowUserHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface FollowUserHeaderViewModelBuilder {
    FollowUserHeaderViewModelBuilder setOnBindListener(OnModelBoundListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener);

    FollowUserHeaderViewModelBuilder setOnUnbindListener(OnModelUnboundListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener);

    FollowUserHeaderViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener);

    FollowUserHeaderViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> listener);

    FollowUserHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    FollowUserHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    FollowUserHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    FollowUserHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other);

    FollowUserHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long other);

    FollowUserHeaderViewModelBuilder id(long id);

    FollowUserHeaderViewModelBuilder id(long id, long id2);

    FollowUserHeaderViewModelBuilder setPosition(@Nullable Integer position);

    FollowUserHeaderViewModelBuilder setUser(@Nullable User user);

    FollowUserHeaderViewModelBuilder setPublishedAt(@Nullable String publishedAt);

    FollowUserHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    FollowUserHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    FollowUserHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id);

    FollowUserHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other);

    FollowUserHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long other);

    FollowUserHeaderViewModelBuilder idLong(long id);

    FollowUserHeaderViewModelBuilder idLongLong(long id, long id2);

    FollowUserHeaderViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
