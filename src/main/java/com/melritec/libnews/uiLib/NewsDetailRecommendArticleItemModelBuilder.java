/*
 * Declares the chained setters for a recommended-article item in news detail: the article, its id,
 * its position index, and the usual id, bind, unbind, visibility and span hooks. Each setter
 * returns the builder, so a model is configured in one expression inside Epoxy's build scope.
 */
package com.melritec.libnews.uiLib;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to aid in building a NewsDetailRecommendArticleItemModel
 */
@EpoxyBuildScope
public interface NewsDetailRecommendArticleItemModelBuilder {

  /**
   * Article shown by the item; the signature allows null.
   */
  NewsDetailRecommendArticleItemModelBuilder article(@Nullable Article article);

  /**
   * Unlike article, the article id is annotated NotNull, so callers must supply a value.
   */
  NewsDetailRecommendArticleItemModelBuilder articleId(@NotNull String articleId);

  /**
   * Numeric id parts, forwarded as one of several ways to set the model id.
   */
  NewsDetailRecommendArticleItemModelBuilder ids(@androidx.annotation.Nullable Number... ids);

  NewsDetailRecommendArticleItemModelBuilder onBind(
      OnModelBoundListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> bind);

  NewsDetailRecommendArticleItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  NewsDetailRecommendArticleItemModelBuilder idWithSuffixes(
      @androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... suffixes);

  NewsDetailRecommendArticleItemModelBuilder idWithLong(
      @androidx.annotation.Nullable CharSequence id, long idLong);

  NewsDetailRecommendArticleItemModelBuilder onVisibilityChanged(
      OnModelVisibilityStateChangedListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> listener);

  NewsDetailRecommendArticleItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityChangedListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView>
          listener);

  NewsDetailRecommendArticleItemModelBuilder onUnbind(
      OnModelUnboundListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> bind);

  NewsDetailRecommendArticleItemModelBuilder idLong(long id);

  /**
   * Two longs combined into a single model id.
   */
  NewsDetailRecommendArticleItemModelBuilder idPair(long id, long id2);

  NewsDetailRecommendArticleItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Position of the item among the recommendations; this declaration enforces no range.
   */
  NewsDetailRecommendArticleItemModelBuilder index(int index);
}
