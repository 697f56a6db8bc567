/*
 * Chainable builder interface that OptionalLiveHeaderViewModel implements, listing the setters
 * callers use to fill one live header row: its data, its listeners and its Epoxy id. Each method
 * returns the builder so calls can be chained, and @EpoxyBuildScope marks it as an Epoxy DSL scope
 * for builder-style model code.
 */
package com.melritec.libnews.ui.widget;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;

import common.view.widget.VisibilityAwareItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface OptionalLiveHeaderViewModelBuilder {

  /**
   * Callback handed to the view; in the model it only counts as set or unset when rows are
   * compared.
   */
  OptionalLiveHeaderViewModelBuilder setVisibleListener(
      @Nullable VisibilityAwareItem<LiveEntity> visibleListener);

  /**
   * Shares one field with setMoreClickListener in the model, so the later of the two calls decides
   * the listener.
   */
  OptionalLiveHeaderViewModelBuilder setMoreClickHandler(
      @Nullable OnModelClickListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> moreClickHandler);

  OptionalLiveHeaderViewModelBuilder setPageName(@Nullable String pageName);

  OptionalLiveHeaderViewModelBuilder setLives(@Nullable List<LiveEntity> lives);

  OptionalLiveHeaderViewModelBuilder setMoreClickListener(
      @Nullable View.OnClickListener moreClickListener);

  /**
   * Sets the model id from a series of numbers.
   */
  OptionalLiveHeaderViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... p0);

  OptionalLiveHeaderViewModelBuilder setOnModelBoundListener(
      OnModelBoundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0);

  /**
   * Sets the model id from a single CharSequence.
   */
  OptionalLiveHeaderViewModelBuilder setTitle(@androidx.annotation.Nullable CharSequence p0);

  /**
   * Sets the model id from a key plus extra tags.
   */
  OptionalLiveHeaderViewModelBuilder setTitleWithTags(@androidx.annotation.Nullable CharSequence p0,
      @androidx.annotation.Nullable CharSequence... p1);

  /**
   * Sets the model id from a key combined with a numeric id.
   */
  OptionalLiveHeaderViewModelBuilder setTitleWithId(@androidx.annotation.Nullable CharSequence p0,
      long p1);

  OptionalLiveHeaderViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0);

  OptionalLiveHeaderViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0);

  OptionalLiveHeaderViewModelBuilder setOnModelUnboundListener(
      OnModelUnboundListener<OptionalLiveHeaderViewModel, OptionalLiveHeaderView> p0);

  OptionalLiveHeaderViewModelBuilder setItemId(long p0);

  /**
   * Sets the model id from two longs combined.
   */
  OptionalLiveHeaderViewModelBuilder setItemIds(long p0, long p1);

  /**
   * Lets the caller replace the model's fixed full-row span size.
   */
  OptionalLiveHeaderViewModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
