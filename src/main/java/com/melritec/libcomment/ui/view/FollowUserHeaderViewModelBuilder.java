package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.User;

import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for {@link FollowUserHeaderViewModel}.
 */
@EpoxyBuildScope
public interface FollowUserHeaderViewModelBuilder {
    FollowUserHeaderViewModelBuilder setUser(@Nullable User user);

    FollowUserHeaderViewModelBuilder setTitle(@Nullable String title);

    /**
     * The id setters give the model's identity in different forms; each form yields its own id.
     */
    FollowUserHeaderViewModelBuilder setIdNumbers(@androidx.annotation.Nullable Number... id);

    FollowUserHeaderViewModelBuilder setOnBindListener(OnModelBoundListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelBoundListener);

    FollowUserHeaderViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

    FollowUserHeaderViewModelBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... id);

    FollowUserHeaderViewModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long id);

    FollowUserHeaderViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelVisibilityChangedListener);

    FollowUserHeaderViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelVisibilityStateChangedListener);

    FollowUserHeaderViewModelBuilder setOnUnbindListener(OnModelUnboundListener<FollowUserHeaderViewModel, FollowUserHeaderView> onModelUnboundListener);

    FollowUserHeaderViewModelBuilder setIdLong(long id);

    FollowUserHeaderViewModelBuilder setIdLongLong(long key, long id);

    FollowUserHeaderViewModelBuilder setSpanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * A null followStatus is allowed, as the annotation shows.
     */
    FollowUserHeaderViewModelBuilder setFollowStatus(@Nullable java.lang.Integer followStatus);
}
