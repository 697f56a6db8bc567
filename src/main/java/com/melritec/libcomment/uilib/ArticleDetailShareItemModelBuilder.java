package com.melritec.libcomment.uilib;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import controller.ModelController;

/**
 * Epoxy model builder for {@link com.melritec.libcomment.uilib.ArticleDetailShareItemView}.
 */
@EpoxyBuildScope
public interface ArticleDetailShareItemModelBuilder {

  /**
   * Add an id to this model.
   */

  ArticleDetailShareItemModelBuilder id(@Nullable Number... ids);

  /**
   * Add an id to this model.
   */

  ArticleDetailShareItemModelBuilder id(@Nullable CharSequence key);

  /**
   * Add an id to this model.
   */

  ArticleDetailShareItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Add an id to this model.
   */

  ArticleDetailShareItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an id to this model.
   */

  ArticleDetailShareItemModelBuilder id(long id);

  /**
   * Add an id to this model.
   */

  ArticleDetailShareItemModelBuilder id(long id1, long id2);

  /**
   * Override the span size this model takes up.
   */

  ArticleDetailShareItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets whether this model is shown. It returns the builder so that calls can be chained.
   */
  ArticleDetailShareItemModelBuilder show(boolean show);

  /**
   * Sets a callback to listen for when this model is bound.
   *
   * Also see {@link #onUnbind(OnModelVisibilityChangedListener)}, {@link #onVisibilityChanged(OnModelUnboundListener)},
   * {@link #onVisibilityStateChanged(OnModelBoundListener)}
   */
  ArticleDetailShareItemModelBuilder onBind(OnModelVisibilityStateChangedListener<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Sets a callback to listen for when this view is unbound.
   *
   * Also see {@link #onBind(com.airbnb.epoxy.OnModelVisibilityStateChangedListener)}, {@link #onVisibilityChanged(OnModelUnboundListener)},
   * {@link #onVisibilityStateChanged(OnModelBoundListener)}
   */
  ArticleDetailShareItemModelBuilder onUnbind(OnModelVisibilityChangedListener<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Sets a callback to listen for when this views visibility changes.
   * <p>
   * Also see {@link #onBind(com.airbnb.epoxy.OnModelVisibilityStateChangedListener)}, {@link #onUnbind(OnModelVisibilityChangedListener)},
   * {@link #onVisibilityStateChanged(OnModelBoundListener)}
   */
  ArticleDetailShareItemModelBuilder onVisibilityChanged(
      OnModelUnboundListener<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Sets a callback to listen for when this views visibility state changes.
   * <p>
   * Also see {@link #onBind(com.airbnb.epoxy.OnModelVisibilityStateChangedListener)}, {@link #onUnbind(OnModelVisibilityChangedListener)},
   * {@link #onVisibilityChanged(OnModelUnboundListener)}
   */
  ArticleDetailShareItemModelBuilder onVisibilityStateChanged(
      OnModelBoundListener<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Adds the built model to the given controller, which then owns it when the list is built.
   */
  ArticleDetailShareItemModelBuilder addTo(@org.jetbrains.annotations.Nullable ModelController modelCollector);
}
