/*
 * Declares chainable setters that configure a model for an EpoxySpace view, each returning the
 * builder so calls can be chained. Beside ids, listeners and a span override, it takes a
 * LayoutSize and a layout resource id.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface EpoxySpaceModelBuilder {
  EpoxySpaceModelBuilder ids(@Nullable Number... ids);

  EpoxySpaceModelBuilder clickListener(OnModelBoundListener<SpaceViewModel, EpoxySpace> clickListener);

  EpoxySpaceModelBuilder spaceDecoration(@NotNull LayoutSize spaceDecoration);

  EpoxySpaceModelBuilder idString(@Nullable CharSequence key);

  EpoxySpaceModelBuilder idWithSuffixes(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  EpoxySpaceModelBuilder idWithLong(@Nullable CharSequence key, long id);

  EpoxySpaceModelBuilder visibilityStateListener(
      OnModelVisibilityStateChangedListener<SpaceViewModel, EpoxySpace> visibilityStateListener);

  EpoxySpaceModelBuilder visibilityListener(
      OnModelVisibilityChangedListener<SpaceViewModel, EpoxySpace> visibilityListener);

  EpoxySpaceModelBuilder detachListener(OnModelUnboundListener<SpaceViewModel, EpoxySpace> detachListener);

  EpoxySpaceModelBuilder idLong(long id);

  EpoxySpaceModelBuilder idWithTwoLongs(long id1, long id2);

  EpoxySpaceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Unlike the vertical carousel model, whose layout setter throws, this builder accepts a layout
   * resource id.
   */
  EpoxySpaceModelBuilder layoutRes(@LayoutRes int layoutRes);
}
