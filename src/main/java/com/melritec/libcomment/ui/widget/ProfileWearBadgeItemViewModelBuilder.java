/*
 * Declares the chainable setters for a wear badge row: id overloads, the nullable badge, two ways
 * to supply the click listener, the lifecycle listeners and a span size override.
 * ProfileWearBadgeItemViewModel implements it and returns itself from each call, so settings can
 * be chained in one expression.
 */
package com.melritec.libcomment.ui.widget;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.BadgeItem;

@EpoxyBuildScope
public interface ProfileWearBadgeItemViewModelBuilder {

  /**
   * The six id overloads give the row its Epoxy id from a long, two longs, numbers or char
   * sequence keys. The model forwards each one to the matching EpoxyModel.id.
   */
  ProfileWearBadgeItemViewModelBuilder id(long id);


  ProfileWearBadgeItemViewModelBuilder id(@Nullable Number... ids);


  ProfileWearBadgeItemViewModelBuilder id(long id1, long id2);


  ProfileWearBadgeItemViewModelBuilder id(@Nullable CharSequence key);


  ProfileWearBadgeItemViewModelBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);


  ProfileWearBadgeItemViewModelBuilder id(@Nullable CharSequence key, long id);


  /**
   * A null badge is accepted and later passed to the view as is.
   */
  ProfileWearBadgeItemViewModelBuilder setWearBadge(@org.jetbrains.annotations.Nullable BadgeItem data);

  /**
   * This overload and the next write the same field in the model, so the later call applies. The
   * next one wraps an OnModelClickListener, and null clears the listener.
   */
  ProfileWearBadgeItemViewModelBuilder setItemClickListener(
      @org.jetbrains.annotations.Nullable View.OnClickListener listener);


  ProfileWearBadgeItemViewModelBuilder setItemClickListener(
      @org.jetbrains.annotations.Nullable OnModelClickListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView>
          listener);


  /**
   * Called by the model from handlePostBind with the model, the view and the adapter position.
   */
  ProfileWearBadgeItemViewModelBuilder onBind(
      OnModelBoundListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> listener);


  /**
   * Called by the model from unbind, after the base class unbinds.
   */
  ProfileWearBadgeItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView> listener);


  /**
   * Visibility listeners are called before the base class in the model's matching hooks.
   */
  ProfileWearBadgeItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView>
          listener);


  ProfileWearBadgeItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileWearBadgeItemViewModel, ProfileWearBadgeItemView>
          listener);


  /**
   * Forwarded by the model to the base EpoxyModel.
   */
  ProfileWearBadgeItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}
