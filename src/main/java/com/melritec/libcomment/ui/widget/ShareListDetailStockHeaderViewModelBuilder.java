/*
 * Lists the chained calls that configure the header model: the three props, the four listeners,
 * the id variants and the span callback. Each call returns the builder so that calls can be
 * chained. ShareListDetailStockHeaderViewModel implements it, and its implementations return the
 * model itself.
 */
package com.melritec.libcomment.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.libcomment.entity.ShareListStockHeader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ShareListDetailStockHeaderViewModelBuilder {
  /**
   * sync scroll
   */
  ShareListDetailStockHeaderViewModelBuilder setSyncScrollManager(@Nullable ScrollSyncManager syncScrollManager);

  /**
   * Null is accepted; the model then passes null to the view at its next bind.
   */
  ShareListDetailStockHeaderViewModelBuilder setIndicators(@Nullable List<ShareListStockHeader> indicators);

  /**
   * The function reaches the view at bind and is cleared from it on unbind.
   */
  ShareListDetailStockHeaderViewModelBuilder setSortCall(@Nullable Function1<? super ShareListStockHeader, Unit> sortCall);

  /**
   * The id variants have distinct names and forward to the model's id overloads.
   */
  ShareListDetailStockHeaderViewModelBuilder idNumbers(@Nullable Number... ids);

  /**
   * The bound listener fires after bind and before the view's refreshContent.
   */
  ShareListDetailStockHeaderViewModelBuilder onBind(OnModelBoundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> boundListener);

  ShareListDetailStockHeaderViewModelBuilder idCharSequence(@Nullable CharSequence key);

  ShareListDetailStockHeaderViewModelBuilder idCharSequenceVarargs(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ShareListDetailStockHeaderViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

  ShareListDetailStockHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> visibilityStateChangedListener);

  ShareListDetailStockHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> visibilityChangedListener);

  ShareListDetailStockHeaderViewModelBuilder onUnbind(OnModelUnboundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> unboundListener);

  ShareListDetailStockHeaderViewModelBuilder idLong(long id);

  ShareListDetailStockHeaderViewModelBuilder idLongLong(long id1, long id2);

  /**
   * Sets the span-size callback, which the model forwards to spanSizeOverride.
   */
  ShareListDetailStockHeaderViewModelBuilder addCallbacks(@Nullable EpoxyModel.SpanSizeOverrideCallback protocol);
}
