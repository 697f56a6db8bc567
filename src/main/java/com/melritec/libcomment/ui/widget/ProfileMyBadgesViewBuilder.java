package com.melritec.libcomment.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.BadgeItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for ProfileMyBadgesViewModel (generated form: the model's props and listeners).
 */
@EpoxyBuildScope
public interface ProfileMyBadgesViewBuilder {

  ProfileMyBadgesViewBuilder id(long id);

  ProfileMyBadgesViewBuilder id(long id1, long id2);

  ProfileMyBadgesViewBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProfileMyBadgesViewBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

  ProfileMyBadgesViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value);

  ProfileMyBadgesViewBuilder id(@androidx.annotation.Nullable Number... value);

  ProfileMyBadgesViewBuilder layout(int layoutRes);

  ProfileMyBadgesViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ProfileMyBadgesViewBuilder onBind(OnModelBoundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  ProfileMyBadgesViewBuilder onUnbind(OnModelUnboundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  ProfileMyBadgesViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  ProfileMyBadgesViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  ProfileMyBadgesViewBuilder self(boolean self);

  ProfileMyBadgesViewBuilder memberName(@Nullable String memberName);

  ProfileMyBadgesViewBuilder badgesCount(@Nullable Integer badgesCount);

  ProfileMyBadgesViewBuilder obtainedBadges(@Nullable List<BadgeItem> obtainedBadges);

  ProfileMyBadgesViewBuilder wearBadges(@Nullable List<BadgeItem> wearBadges);
}
