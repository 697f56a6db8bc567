package com.melritec.libnews.uiLib;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to aid in building a NewsDetailRecommendArticleItemModel
 */
@EpoxyBuildScope
public interface NewsDetailRecommendArticleItemModelBuilder {

  NewsDetailRecommendArticleItemModelBuilder article(@Nullable Article article);

  /**
   * Article id is non-null, unlike the article, so an item can carry its id even when no article
   * object is set.
   */
  NewsDetailRecommendArticleItemModelBuilder articleId(@NotNull String articleId);

  /**
   * The id setters below give the model its diffing identity; two items with the same id are
   * treated as the same row.
   */
  NewsDetailRecommendArticleItemModelBuilder ids(@androidx.annotation.Nullable Number... ids);

  NewsDetailRecommendArticleItemModelBuilder onBind(
      u0_2<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> bind);

  NewsDetailRecommendArticleItemModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  NewsDetailRecommendArticleItemModelBuilder idWithSuffixes(
      @androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... suffixes);

  NewsDetailRecommendArticleItemModelBuilder idWithLong(
      @androidx.annotation.Nullable CharSequence id, long idLong);

  NewsDetailRecommendArticleItemModelBuilder onVisibilityChanged(
      b1_2<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> listener);

  NewsDetailRecommendArticleItemModelBuilder onVisibilityStateChanged(
      a1_2<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView>
          listener);

  NewsDetailRecommendArticleItemModelBuilder onUnbind(
      z0_2<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> bind);

  NewsDetailRecommendArticleItemModelBuilder idLong(long id);

  NewsDetailRecommendArticleItemModelBuilder idPair(long id, long id2);

  NewsDetailRecommendArticleItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable s_2.c spanSizeCallback);

  /**
   * Position of the item in the recommendation list, as provided by the caller.
   */
  NewsDetailRecommendArticleItemModelBuilder index(int index);
}
