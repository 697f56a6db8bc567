/*
 * Fluent builder for the header model: each method sets a listener, an id or a span-size override
 * and returns the builder, so calls chain inside Epoxy's build scope. OptionsChangeHeaderViewModel
 * implements it by returning itself from each method.
 */
package com.melritec.market.mvvm.ui.fragment;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link OptionsChangeHeaderViewModel}.
 */
@EpoxyBuildScope
public interface OptionsChangeHeaderViewModelBuilder {
  /**
   * Each listener setter accepts null to remove the listener.
   */
  OptionsChangeHeaderViewModelBuilder onBind(
      OnModelBoundListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener);

  OptionsChangeHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener);

  OptionsChangeHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener);

  OptionsChangeHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener);

  /**
   * These id overloads map onto the base model's id methods; each model needs an id that is unique
   * within its controller.
   */
  OptionsChangeHeaderViewModelBuilder id(long id);

  OptionsChangeHeaderViewModelBuilder id(long id1, long id2);

  OptionsChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  OptionsChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                         long id);

  OptionsChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                         @androidx.annotation.Nullable CharSequence... otherKeys);

  OptionsChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Passing null removes any callback set earlier.
   */
  OptionsChangeHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
