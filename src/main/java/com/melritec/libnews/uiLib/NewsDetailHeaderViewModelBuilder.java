/*
 * Declares the chained setters for the news-detail header model: a title from a string, a string
 * resource, a formatted resource or a plurals resource, plus id, bind, unbind, visibility and span
 * hooks. In NewsDetailHeaderViewModel_, every title setter writes the same stored title value, so
 * the last one called decides the text.
 */
package com.melritec.libnews.uiLib;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * A builder interface to aid in building a NewsDetailHeaderViewModel_
 */
@EpoxyBuildScope
public interface NewsDetailHeaderViewModelBuilder {

  /**
   * Title taken from a string resource id and resolved against the view's context when the model
   * is bound.
   */
  NewsDetailHeaderViewModelBuilder titleRes(@StringRes int titleStringRes);

  NewsDetailHeaderViewModelBuilder title(@Nullable CharSequence title);

  /**
   * Resource string used as a format pattern and filled with formatArgs when resolved.
   */
  NewsDetailHeaderViewModelBuilder titleResFormatted(@StringRes int formatWithTitleRes,
      Object... formatArgs);

  NewsDetailHeaderViewModelBuilder ids(@Nullable Number... ids);

  NewsDetailHeaderViewModelBuilder onBind(
      OnModelBoundListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> bind);

  NewsDetailHeaderViewModelBuilder id(@Nullable CharSequence id);

  NewsDetailHeaderViewModelBuilder idWithSuffixes(
      @Nullable CharSequence id, @Nullable CharSequence... suffixes);

  NewsDetailHeaderViewModelBuilder idWithLong(@Nullable CharSequence id, long idLong);

  NewsDetailHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityStateChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener);

  NewsDetailHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener);

  NewsDetailHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> bind);

  NewsDetailHeaderViewModelBuilder idLong(long id);

  NewsDetailHeaderViewModelBuilder idPair(long id, long id2);

  NewsDetailHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Picks the plural form of pluralRes for quantity, then formats it with formatArgs; quantity 1
   * and quantity 5 can select different forms.
   */
  NewsDetailHeaderViewModelBuilder titleQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs);
}
