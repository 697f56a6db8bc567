/*
 * Declares the chained setters for a live-index list model: the live entity and reserve callback
 * it shows, plus id, bind, unbind, visibility, span and click hooks. Each setter returns the
 * builder, so a model is configured in one expression, and the EpoxyBuildScope annotation marks it
 * for Epoxy's Kotlin build DSL.
 */
package com.melritec.libnews.uiLib;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;

import common.view.widget.VisibilityAwareItem;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to aid in building a LiveIndexItemModel
 */
@EpoxyBuildScope
public interface LiveIndexItemModelBuilder {

  /**
   * Callback given to the model for visibility-aware handling of the live entity; null is
   * accepted.
   */
  LiveIndexItemModelBuilder reserveCallback(@Nullable VisibilityAwareItem<LiveEntity> callback);

  /**
   * Live entity the item displays; the signature allows null.
   */
  LiveIndexItemModelBuilder entity(@Nullable LiveEntity entity);

  /**
   * Numeric id parts. With id, idWithSuffixes, idWithLong, idLong and idPair, this is one of
   * several ways to set the model id.
   */
  LiveIndexItemModelBuilder ids(@androidx.annotation.Nullable Number... ids);

  LiveIndexItemModelBuilder onBind(
      OnModelBoundListener<LiveIndexItemModel, LiveIndexItemView> bind);

  LiveIndexItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  LiveIndexItemModelBuilder idWithSuffixes(
      @androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... suffixes);

  LiveIndexItemModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence id,
      long idLong);

  LiveIndexItemModelBuilder onVisibilityChanged(
      OnModelVisibilityStateChangedListener<LiveIndexItemModel, LiveIndexItemView> listener);

  LiveIndexItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityChangedListener<LiveIndexItemModel, LiveIndexItemView>
          listener);

  LiveIndexItemModelBuilder onUnbind(
      OnModelUnboundListener<LiveIndexItemModel, LiveIndexItemView> bind);

  LiveIndexItemModelBuilder idLong(long id);

  LiveIndexItemModelBuilder idPair(long id,
      long id2);

  LiveIndexItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * onClick takes a plain view listener, while onModelClick also receives the model and view; both
   * accept null.
   */
  LiveIndexItemModelBuilder onClick(
      @Nullable View.OnClickListener clickListener);

  LiveIndexItemModelBuilder onModelClick(
      @Nullable OnModelClickListener<LiveIndexItemModel, LiveIndexItemView> clickListener);
}
