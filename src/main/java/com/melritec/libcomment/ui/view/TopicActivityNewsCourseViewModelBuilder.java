/*
 * Declares the chainable setters that configure a model for TopicActivityNewsCourseView, each
 * returning the builder so calls can follow one another inside an Epoxy build scope. They cover
 * six optional texts, an optional count and rank, an id taken from several kinds of key, bind,
 * unbind and visibility listeners, a span size override and a layout resource.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate the methods for an EpoxyModel.
 */
@EpoxyBuildScope
public interface TopicActivityNewsCourseViewModelBuilder {
  /**
   * Null is accepted, as it is for every text setter here.
   */
  TopicActivityNewsCourseViewModelBuilder firstText(@Nullable String firstText);

  TopicActivityNewsCourseViewModelBuilder secondText(@Nullable String secondText);

  /**
   * Each of the idFrom methods sets the model's Epoxy id, which diffing uses to match the model
   * between list builds.
   */
  TopicActivityNewsCourseViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... key);

  /**
   * The listener receives the model and the bound view.
   */
  TopicActivityNewsCourseViewModelBuilder onBind(
      OnModelBoundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> onModelBoundListener);

  /**
   * Accepts null, so an absent count is allowed.
   */
  TopicActivityNewsCourseViewModelBuilder optionalCount(@Nullable Integer optionalCount);

  TopicActivityNewsCourseViewModelBuilder idFromCharSequence(@androidx.annotation.Nullable CharSequence key);

  TopicActivityNewsCourseViewModelBuilder idFromCharSequences(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TopicActivityNewsCourseViewModelBuilder idFromCharSequenceAndLong(@androidx.annotation.Nullable CharSequence key,
      long otherKey);

  /**
   * Receives the model, its view and the new visibility state.
   */
  TopicActivityNewsCourseViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> onVisibilityStateChangedListener);

  TopicActivityNewsCourseViewModelBuilder thirdText(@Nullable String thirdText);

  TopicActivityNewsCourseViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> onVisibilityChangedListener);

  /**
   * Receives the model and the view it leaves.
   */
  TopicActivityNewsCourseViewModelBuilder onUnbind(
      OnModelUnboundListener<TopicActivityNewsCourseViewModel, TopicActivityNewsCourseView> onModelUnboundListener);

  TopicActivityNewsCourseViewModelBuilder idFromLong(long key);

  /**
   * Both longs feed one id, for keys that need two numbers.
   */
  TopicActivityNewsCourseViewModelBuilder idFromTwoLongs(long firstKey, long secondKey);

  /**
   * Null is accepted and leaves no override.
   */
  TopicActivityNewsCourseViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Like optionalCount, null stands for no rank.
   */
  TopicActivityNewsCourseViewModelBuilder optionalRank(@Nullable Integer optionalRank);

  TopicActivityNewsCourseViewModelBuilder layout(@LayoutRes int layoutRes);

  TopicActivityNewsCourseViewModelBuilder fourthText(@Nullable String fourthText);

  TopicActivityNewsCourseViewModelBuilder fifthText(@Nullable String fifthText);

  TopicActivityNewsCourseViewModelBuilder sixthText(@Nullable String sixthText);
}
