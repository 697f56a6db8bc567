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
 * Builder interface for ProfileLiveItemViewModel. Every setter returns the builder so calls can be
 * chained.
 */
@EpoxyBuildScope
public interface ProfileLiveItemModelBuilder {
  ProfileLiveItemModelBuilder setIdNumbers(@Nullable Number... id);

  ProfileLiveItemModelBuilder setStringId(@Nullable CharSequence id);

  ProfileLiveItemModelBuilder setIdStringArray(@Nullable CharSequence key,
      @Nullable CharSequence... keyOthers);

  ProfileLiveItemModelBuilder setStringIdAndLong(@Nullable CharSequence key, long keyOther);

  ProfileLiveItemModelBuilder setLongId(long id);

  ProfileLiveItemModelBuilder setLongIds(long id, long id2);

  ProfileLiveItemModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ProfileLiveItemModelBuilder setOnBind(
      OnModelBoundListener<ProfileLiveItemViewModel, ProfileLiveItemView> onBind);

  ProfileLiveItemModelBuilder setOnUnbind(
      OnModelUnboundListener<ProfileLiveItemViewModel, ProfileLiveItemView> onUnbind);

  ProfileLiveItemModelBuilder setOnVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> onVisibilityStateChanged);

  ProfileLiveItemModelBuilder setOnVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> onVisibilityChanged);

  /**
   * live is marked NotNull, unlike the other object properties, so it must be set to a non-null
   * value.
   */
  ProfileLiveItemModelBuilder setLive(@NotNull LiveEntity live);

  ProfileLiveItemModelBuilder setOnLiveClick(
      @Nullable Function1<? super LiveEntity, Unit> onLiveClickListener);

  /**
   * Stores an int position that the model passes on.
   */
  ProfileLiveItemModelBuilder setPosition(int position);
}
