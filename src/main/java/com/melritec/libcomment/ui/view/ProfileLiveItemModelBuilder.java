/*
 * Builder interface with the chainable setters that configure a ProfileLiveItemViewModel bound to
 * a ProfileLiveItemView: ids, span override, lifecycle listeners, the live entity, a click
 * callback and a position.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Marks the interface for Epoxy's model-building scope.
 */
@EpoxyBuildScope
public interface ProfileLiveItemModelBuilder {
  ProfileLiveItemModelBuilder setIdNumbers(@Nullable Number... id);

  ProfileLiveItemModelBuilder setIdString(@Nullable CharSequence id);

  ProfileLiveItemModelBuilder setIdStringArray(@Nullable CharSequence key,
      @Nullable CharSequence... keyOthers);

  ProfileLiveItemModelBuilder setIdStringLong(@Nullable CharSequence key, long keyOther);

  ProfileLiveItemModelBuilder setIdLong(long id);

  ProfileLiveItemModelBuilder setIdLongLong(long id, long id2);

  ProfileLiveItemModelBuilder setSpanSizeOverrideCallback(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ProfileLiveItemModelBuilder setOnBindListener(
      OnModelBoundListener<ProfileLiveItemViewModel, ProfileLiveItemView> onBind);

  ProfileLiveItemModelBuilder setOnUnbindListener(
      OnModelUnboundListener<ProfileLiveItemViewModel, ProfileLiveItemView> onUnbind);

  /**
   * The parameter is the visibility-state listener type, which receives an integer visibility
   * state.
   */
  ProfileLiveItemModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> onVisibilityStateChanged);

  /**
   * The parameter is the listener type that receives visible percentages and pixel sizes.
   */
  ProfileLiveItemModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> onVisibilityChanged);

  /**
   * The live entity is declared non-null, unlike the nullable callback and id arguments.
   */
  ProfileLiveItemModelBuilder setLive(@NotNull LiveEntity live);

  /**
   * The callback receives the LiveEntity and may be null.
   */
  ProfileLiveItemModelBuilder setOnLiveClickListener(
      @Nullable Function1<? super LiveEntity, Unit> onLiveClickListener);

  ProfileLiveItemModelBuilder setPosition(int position);
}
