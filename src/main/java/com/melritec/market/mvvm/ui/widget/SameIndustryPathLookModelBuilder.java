package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.SameIndustryTop;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link SameIndustryPathLookModel}.
 */
@EpoxyBuildScope
public interface SameIndustryPathLookModelBuilder {

  /**
   * @param top Model property
   */
  SameIndustryPathLookModelBuilder top(@Nullable SameIndustryTop top);

  /**
   * Set a stable id.
   */
  SameIndustryPathLookModelBuilder id(long id);

  /**
   * Set a stable id from an id and an additional key.
   */
  SameIndustryPathLookModelBuilder id(long id, long key);

  /**
   * Set a stable id from a char sequence.
   */
  SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  /**
   * Set a stable id from a char sequence and an additional key.
   */
  SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      long key);

  /**
   * Set a stable id from a char sequence and further keys.
   */
  SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Set a stable id from the given numbers.
   */
  SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Register a listener that will be called when the model is bound.
   */
  SameIndustryPathLookModelBuilder onBind(
      OnModelBoundListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener);

  /**
   * Register a listener that will be called when the model is unbound.
   */
  SameIndustryPathLookModelBuilder onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener);

  /**
   * Register a listener that will be called when this model's visibility state changes.
   */
  SameIndustryPathLookModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener);

  /**
   * Register a listener that will be called when this model's visibility changes.
   */
  SameIndustryPathLookModelBuilder onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<SameIndustryPathLookModel, SameIndustryPathLookView> listener);

  /**
   * set a size override.
   */
  SameIndustryPathLookModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
