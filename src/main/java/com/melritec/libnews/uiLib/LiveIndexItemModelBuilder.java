package com.melritec.libnews.uiLib;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.android.mdnews.export.entity.LiveEntity;

import common.view.widget.VisibilityAwareItem;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to aid in building a LiveIndexItemModel
 */
@EpoxyBuildScope
public interface LiveIndexItemModelBuilder {

  /**
   * Nullable callback for the reserve action; passing null leaves the item without one.
   */
  LiveIndexItemModelBuilder reserveCallback(@Nullable VisibilityAwareItem<LiveEntity> callback);

  /**
   * The live entity may be null, so the view has to handle having no data.
   */
  LiveIndexItemModelBuilder entity(@Nullable LiveEntity entity);

  LiveIndexItemModelBuilder ids(@androidx.annotation.Nullable Number... ids);

  LiveIndexItemModelBuilder onBind(
      u0_2<LiveIndexItemModel, LiveIndexItemView> bind);

  LiveIndexItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  LiveIndexItemModelBuilder idWithSuffixes(
      @androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... suffixes);

  LiveIndexItemModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence id,
      long idLong);

  LiveIndexItemModelBuilder onVisibilityChanged(
      b1_2<LiveIndexItemModel, LiveIndexItemView> listener);

  LiveIndexItemModelBuilder onVisibilityStateChanged(
      a1_2<LiveIndexItemModel, LiveIndexItemView>
          listener);

  LiveIndexItemModelBuilder onUnbind(
      z0_2<LiveIndexItemModel, LiveIndexItemView> bind);

  LiveIndexItemModelBuilder idLong(long id);

  LiveIndexItemModelBuilder idPair(long id,
      long id2);

  LiveIndexItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable s_2.c spanSizeCallback);

  /**
   * onClick and onModelClick both set click handling; the second form also gives the model and
   * view to the listener.
   */
  LiveIndexItemModelBuilder onClick(
      @Nullable View.OnClickListener clickListener);

  LiveIndexItemModelBuilder onModelClick(
      @Nullable x0_2<LiveIndexItemModel, LiveIndexItemView> clickListener);
}
