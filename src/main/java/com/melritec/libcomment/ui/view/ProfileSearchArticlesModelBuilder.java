package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.SearchArticle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link ProfileSearchArticlesViewModel_}.
 */
@EpoxyBuildScope
public interface ProfileSearchArticlesModelBuilder {

  /**
   * Builder interface for ProfileSearchArticlesViewModel_. Each id overload feeds the model's
   * stable id, which must be unique within the controller.
   */
  ProfileSearchArticlesModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  ProfileSearchArticlesModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... ids);

  ProfileSearchArticlesModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long value);

  ProfileSearchArticlesModelBuilder id(
      @androidx.annotation.Nullable Number... ids);

  ProfileSearchArticlesModelBuilder id(long id);

  ProfileSearchArticlesModelBuilder id(long id1, long id2);

  /**
   * Overrides how many spans this item takes.
   */
  ProfileSearchArticlesModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Must not be null.
   */
  ProfileSearchArticlesModelBuilder key(@NotNull String key);

  /**
   * Must not be null; this is the content the item shows.
   */
  ProfileSearchArticlesModelBuilder article(@NotNull SearchArticle article);

  ProfileSearchArticlesModelBuilder showLoading(boolean showLoading);

  /**
   * May be null. The callback receives the clicked SearchArticle.
   */
  ProfileSearchArticlesModelBuilder onClick(
      @Nullable Function1<? super SearchArticle, Unit> onClick);

  /**
   * Register a listener to be called back when this model is bound.
   */
  ProfileSearchArticlesModelBuilder onBind(
      OnModelBoundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onBind);

  /**
   * Register a listener to be called back when this model is unbound.
   */
  ProfileSearchArticlesModelBuilder onUnbind(
      OnModelUnboundListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onUnbind);

  /**
   * Register a listener to be called back when the view's visibility changes.
   */
  ProfileSearchArticlesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onVisibilityStateChanged);

  /**
   * Register a listener to be called back when the visibility state of this model changes.
   */
  ProfileSearchArticlesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileSearchArticlesViewModel_, ProfileSearchArticlesView> onVisibilityChanged);
}
