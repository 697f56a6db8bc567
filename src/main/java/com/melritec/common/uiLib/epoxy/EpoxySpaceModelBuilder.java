package com.melritec.common.uiLib.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface EpoxySpaceModelBuilder {
  EpoxySpaceModelBuilder ids(@Nullable Number... ids);

  EpoxySpaceModelBuilder clickListener(u0_2<SpaceViewModel, EpoxySpace> clickListener);

  EpoxySpaceModelBuilder spaceDecoration(@NotNull LayoutSize spaceDecoration);

  EpoxySpaceModelBuilder idString(@Nullable CharSequence key);

  EpoxySpaceModelBuilder idWithSuffixes(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  EpoxySpaceModelBuilder idWithLong(@Nullable CharSequence key, long id);

  EpoxySpaceModelBuilder visibilityStateListener(
      b1_2<SpaceViewModel, EpoxySpace> visibilityStateListener);

  EpoxySpaceModelBuilder visibilityListener(
      a1_2<SpaceViewModel, EpoxySpace> visibilityListener);

  EpoxySpaceModelBuilder detachListener(z0_2<SpaceViewModel, EpoxySpace> detachListener);

  EpoxySpaceModelBuilder idLong(long id);

  EpoxySpaceModelBuilder idWithTwoLongs(long id1, long id2);

  EpoxySpaceModelBuilder spanSizeOverride(@Nullable EpoxyModel.c spanSizeOverride);

  /**
   * The method is offered here, unlike the vertical carousel model, whose Ra rejects layout ids.
   */
  EpoxySpaceModelBuilder layoutRes(@LayoutRes int layoutRes);
}
