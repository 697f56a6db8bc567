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
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link FollowedUserItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface FollowedUserItemViewModelBuilder {
    FollowedUserItemViewModelBuilder id(long id);

    FollowedUserItemViewModelBuilder id(long id, long id2);

    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    FollowedUserItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    FollowedUserItemViewModelBuilder layout(@LayoutRes int layoutRes);

    FollowedUserItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    FollowedUserItemViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder setOnDetachListener(OnModelUnboundListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder setOnBindListener(OnModelBoundListener<FollowedUserItemViewModel, FollowedUserItemView> listener);

    FollowedUserItemViewModelBuilder setUsers(@Nullable List<? extends User> users);
}
