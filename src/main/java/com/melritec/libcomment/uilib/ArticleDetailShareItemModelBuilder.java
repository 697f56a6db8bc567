package com.melritec.libcomment.uilib;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;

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

  ArticleDetailShareItemModelBuilder spanSizeOverride(@Nullable s_2.c spanSizeOverride);

  /**
   * Sets whether this model is shown. It returns the builder so that calls can be chained.
   */
  ArticleDetailShareItemModelBuilder show(boolean show);

  /**
   * Sets a callback to listen for when this model is bound.
   *
   * Also see {@link #onUnbind(a1_2)}, {@link #onVisibilityChanged(z0_2)},
   * {@link #onVisibilityStateChanged(u0_2)}
   */
  ArticleDetailShareItemModelBuilder onBind(b1_2<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Sets a callback to listen for when this view is unbound.
   *
   * Also see {@link #onBind(com.airbnb.epoxy.b1_2)}, {@link #onVisibilityChanged(z0_2)},
   * {@link #onVisibilityStateChanged(u0_2)}
   */
  ArticleDetailShareItemModelBuilder onUnbind(a1_2<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Sets a callback to listen for when this views visibility changes.
   * <p>
   * Also see {@link #onBind(com.airbnb.epoxy.b1_2)}, {@link #onUnbind(a1_2)},
   * {@link #onVisibilityStateChanged(u0_2)}
   */
  ArticleDetailShareItemModelBuilder onVisibilityChanged(
      z0_2<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Sets a callback to listen for when this views visibility state changes.
   * <p>
   * Also see {@link #onBind(com.airbnb.epoxy.b1_2)}, {@link #onUnbind(a1_2)},
   * {@link #onVisibilityChanged(z0_2)}
   */
  ArticleDetailShareItemModelBuilder onVisibilityStateChanged(
      u0_2<ArticleDetailShareItemModel_, ArticleDetailShareItemView> listener);

  /**
   * Adds the built model to the given controller, which then owns it when the list is built.
   */
  ArticleDetailShareItemModelBuilder addTo(@org.jetbrains.annotations.Nullable ModelController modelCollector);
}
