package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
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

    FollowUserHeaderViewModelBuilder setOnBindListener(u0_2<FollowUserHeaderViewModel, FollowUserHeaderView> onModelBoundListener);

    FollowUserHeaderViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

    FollowUserHeaderViewModelBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... id);

    FollowUserHeaderViewModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long id);

    FollowUserHeaderViewModelBuilder setOnVisibilityChangedListener(b1_2<FollowUserHeaderViewModel, FollowUserHeaderView> onModelVisibilityChangedListener);

    FollowUserHeaderViewModelBuilder setOnVisibilityStateChangedListener(a1_2<FollowUserHeaderViewModel, FollowUserHeaderView> onModelVisibilityStateChangedListener);

    FollowUserHeaderViewModelBuilder setOnUnbindListener(z0_2<FollowUserHeaderViewModel, FollowUserHeaderView> onModelUnboundListener);

    FollowUserHeaderViewModelBuilder setIdLong(long id);

    FollowUserHeaderViewModelBuilder setIdLongLong(long key, long id);

    FollowUserHeaderViewModelBuilder setSpanSizeOverrideCallback(@androidx.annotation.Nullable s_2.c spanSizeCallback);

    /**
     * A null followStatus is allowed, as the annotation shows.
     */
    FollowUserHeaderViewModelBuilder setFollowStatus(@Nullable java.lang.Integer followStatus);
}
