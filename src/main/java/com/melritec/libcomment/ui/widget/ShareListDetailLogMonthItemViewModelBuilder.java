/*
 * Declares the chainable setters for a monthly log row: id overloads, the five nullable data
 * fields, the four lifecycle listeners and a span size override.
 * ShareListDetailLogMonthItemViewModel implements it, calls onMutation before storing each value,
 * and returns itself so calls chain in one expression.
 */
package com.melritec.libcomment.ui.widget;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate views of type {@link ShareListDetailLogMonthItemView}
 */
@EpoxyBuildScope
public interface ShareListDetailLogMonthItemViewModelBuilder {

  /**
   * The six id overloads give the row its Epoxy id from a long, two longs, numbers or char
   * sequence keys. The model forwards each one to the matching EpoxyModel.id.
   */
  ShareListDetailLogMonthItemViewModelBuilder id(long id);


  ShareListDetailLogMonthItemViewModelBuilder id(@Nullable Number... ids);


  ShareListDetailLogMonthItemViewModelBuilder id(long id1, long id2);


  ShareListDetailLogMonthItemViewModelBuilder id(@Nullable CharSequence key);


  ShareListDetailLogMonthItemViewModelBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);


  ShareListDetailLogMonthItemViewModelBuilder id(@Nullable CharSequence key, long id);


  /**
   * Nullable values are stored as given, and the model passes nulls on to the view during bind
   * rather than skipping them.
   */
  ShareListDetailLogMonthItemViewModelBuilder setLogTime(@org.jetbrains.annotations.Nullable String data);

  ShareListDetailLogMonthItemViewModelBuilder setOperate(@org.jetbrains.annotations.Nullable Integer operate);

  ShareListDetailLogMonthItemViewModelBuilder setAddCount(@org.jetbrains.annotations.Nullable Integer addCount);

  ShareListDetailLogMonthItemViewModelBuilder setExpanded(@org.jetbrains.annotations.Nullable Boolean expanded);

  /**
   * Only whether a callback is set affects equality, so replacing one callback with another does
   * not make the row count as changed.
   */
  ShareListDetailLogMonthItemViewModelBuilder setClickArrowCallback(@org.jetbrains.annotations.Nullable Function1<? super View, Unit> listener);

  /**
   * Called by the model from handlePostBind with the model, the view and the adapter position.
   */
  ShareListDetailLogMonthItemViewModelBuilder onBind(
      OnModelBoundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener);


  /**
   * Called by the model from unbind, after the base class unbinds.
   */
  ShareListDetailLogMonthItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView>
          listener);


  /**
   * Visibility listeners run before the base class in the model's matching hooks.
   */
  ShareListDetailLogMonthItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView>
          listener);


  ShareListDetailLogMonthItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView>
          listener);


  /**
   * Forwarded by the model to the base EpoxyModel.
   */
  ShareListDetailLogMonthItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}
