/*
 * Declares the chainable configuration calls for a collection-container Epoxy model, and every
 * method returns this builder type. The four listener setters are typed to
 * DolphinCollectionContainerModel and DolphinCollectionContainerView. The last two methods carry a
 * title and a list of CollectionInfo.
 */
package com.melritec.libnews.uiLib;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import java.util.List;

/**
 * 合集容器 model 的构建接口
 */
@EpoxyBuildScope
public interface DolphinCollectionContainerViewModelBuilder {

  /**
   * Takes nullable varargs, so a caller may pass nothing, an array or null.
   */
  DolphinCollectionContainerViewModelBuilder withNumbers(@Nullable Number... numbers);

  DolphinCollectionContainerViewModelBuilder onModelBoundListener(
      OnModelBoundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener);

  DolphinCollectionContainerViewModelBuilder withSequence(@Nullable CharSequence sequence);

  /**
   * Takes a nullable key followed by nullable varargs of further sequences.
   */
  DolphinCollectionContainerViewModelBuilder withSequenceAndSequences(
      @Nullable CharSequence key, @Nullable CharSequence... value);

  DolphinCollectionContainerViewModelBuilder withSequenceAndLong(
      @Nullable CharSequence key, long value);

  DolphinCollectionContainerViewModelBuilder onModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener);

  DolphinCollectionContainerViewModelBuilder onModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener);

  DolphinCollectionContainerViewModelBuilder onModelUnboundListener(
      OnModelUnboundListener<DolphinCollectionContainerModel, DolphinCollectionContainerView> listener);

  DolphinCollectionContainerViewModelBuilder withLong(long id);

  DolphinCollectionContainerViewModelBuilder withLongs(long id1, long id2);

  /**
   * Accepts null as the span-size override callback, per its annotation.
   */
  DolphinCollectionContainerViewModelBuilder withSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  DolphinCollectionContainerViewModelBuilder withTitle(@org.jetbrains.annotations.Nullable String value);

  /**
   * Takes a possibly null list of CollectionInfo, marked with the JetBrains nullability annotation
   * rather than the AndroidX one used on the earlier methods.
   */
  DolphinCollectionContainerViewModelBuilder withCollectionInfos(@org.jetbrains.annotations.Nullable List<CollectionInfo> value);
}
