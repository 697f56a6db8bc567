package com.melritec.libcomment.ui.widget;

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
import com.melritec.android.mdcomment.export.entity.FollowUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ProfileFollowRecommendItemModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ProfileFollowRecommendItemViewBuilder {
    ProfileFollowRecommendItemViewBuilder id(long id);

    ProfileFollowRecommendItemViewBuilder id(long id, long id2);

    ProfileFollowRecommendItemViewBuilder id(@androidx.annotation.Nullable CharSequence id);

    ProfileFollowRecommendItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... strings);

    ProfileFollowRecommendItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ProfileFollowRecommendItemViewBuilder id(@androidx.annotation.Nullable Number... ids);

    ProfileFollowRecommendItemViewBuilder layout(@LayoutRes int layoutRes);

    ProfileFollowRecommendItemViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ProfileFollowRecommendItemViewBuilder onBind(OnModelBoundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    ProfileFollowRecommendItemViewBuilder onUnbind(OnModelUnboundListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    ProfileFollowRecommendItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    ProfileFollowRecommendItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileFollowRecommendItemModel, ProfileFollowRecommendItemView> listener);

    ProfileFollowRecommendItemViewBuilder setPosition(@Nullable Integer position);

    ProfileFollowRecommendItemViewBuilder setFollowUser(@Nullable FollowUser followUser);

    ProfileFollowRecommendItemViewBuilder setCloseClickAction(@Nullable Function1<? super String, Unit> closeClickAction);

    ProfileFollowRecommendItemViewBuilder setIds(@androidx.annotation.Nullable Number[] value);

    ProfileFollowRecommendItemViewBuilder setIdString(@androidx.annotation.Nullable CharSequence value);

    ProfileFollowRecommendItemViewBuilder setIdWithStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] strings);

    ProfileFollowRecommendItemViewBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence useHashCodeForString, long longId);

    ProfileFollowRecommendItemViewBuilder setIdLong(long id);

    ProfileFollowRecommendItemViewBuilder setIdTwoLongs(long id, long id2);

    ProfileFollowRecommendItemViewBuilder setStyleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback styleBuilderCallback);
}
