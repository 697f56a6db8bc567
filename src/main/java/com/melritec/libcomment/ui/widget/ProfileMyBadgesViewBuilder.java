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
 * Fluent builder for ProfileMyBadgesViewModel; setters chain inside an Epoxy build block.
 */
@EpoxyBuildScope
public interface ProfileMyBadgesViewBuilder {

  /**
   * Each id variant sets the Epoxy model id, which must stay stable and unique within one list so
   * diffing matches items across updates.
   */
  ProfileMyBadgesViewBuilder setIds(@androidx.annotation.Nullable Number... value);

  ProfileMyBadgesViewBuilder setIdString(@androidx.annotation.Nullable CharSequence value);

  ProfileMyBadgesViewBuilder setIdWithStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... strings);

  ProfileMyBadgesViewBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence useHashCodeForString, long longId);

  ProfileMyBadgesViewBuilder onBind(OnModelBoundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  ProfileMyBadgesViewBuilder setIdLong(long id);

  ProfileMyBadgesViewBuilder setIdTwoLongs(long id, long id2);

  ProfileMyBadgesViewBuilder setStyleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Register a listener that will be called when the View holding this model is recycled.
   */
  ProfileMyBadgesViewBuilder onUnbind(OnModelUnboundListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  /**
   * Register a listener that will be called when the View holding this model changes its
   * visibility state relative to the RecyclerView it is attached to.
   */
  ProfileMyBadgesViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  /**
   * Register a listener that will be called when the View holding this model changes its
   * visibility relative to the RecyclerView it is attached to.
   */
  ProfileMyBadgesViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMyBadgesViewModel, ProfileMyBadgesView> listener);

  ProfileMyBadgesViewBuilder setTitle(@Nullable String title);

  ProfileMyBadgesViewBuilder setPosition(@Nullable Integer position);

  /**
   * Both badge list setters take a nullable List of BadgeItem; they set separate properties.
   */
  ProfileMyBadgesViewBuilder setBadgeItems(@Nullable List<BadgeItem> badgeItems);

  /**
   * A primitive boolean, so it cannot be null and defaults to false unless set.
   */
  ProfileMyBadgesViewBuilder setShowMore(boolean showMore);

  ProfileMyBadgesViewBuilder setBadges(@Nullable List<BadgeItem> badges);

  // What the model answers under its own names (its generated setters, and the names its callers use).
  ProfileMyBadgesViewBuilder self(boolean self);
  ProfileMyBadgesViewBuilder wearBadges(@Nullable List<BadgeItem> wearBadges);
  ProfileMyBadgesViewBuilder badgesCount(@Nullable Integer badges);
  ProfileMyBadgesViewBuilder memberName(@Nullable String memberName);
  ProfileMyBadgesViewBuilder obtainedBadges(@Nullable List<BadgeItem> badgeItems);
}
