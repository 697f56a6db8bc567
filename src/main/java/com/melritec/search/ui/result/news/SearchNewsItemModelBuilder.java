/*
 * Declares the chained setters callers use to configure a SearchNewsItemModel2 row. These cover
 * the news item, its position, the readed and needHighlight flags, the click and visibility
 * callbacks, the Epoxy lifecycle listeners, span-size override, layout and the id overloads. Each
 * returns the builder for chaining. SearchNewsItemModel2 implements every method by storing the
 * value, mostly through its parent's setters, and returning itself.
 */
package com.melritec.search.ui.result.news;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.search.entity.SearchNewsInfo;

@EpoxyBuildScope
public interface SearchNewsItemModelBuilder {

  /**
   * Both callbacks are ValueCallback2 over Integer, and equals compares them by value, unlike the
   * lifecycle listeners.
   */
  SearchNewsItemModelBuilder visivilityChangeed(
      BaseCallbacks.ValueCallback2<Integer> visibilityChangedListener);

  SearchNewsItemModelBuilder itemClickListenner(
      BaseCallbacks.ValueCallback2<Integer> itemClickListener);

  SearchNewsItemModelBuilder id(@Nullable Number... ids);

  SearchNewsItemModelBuilder onBind(
      OnModelBoundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelBoundListener);

  SearchNewsItemModelBuilder id(@Nullable CharSequence key);

  SearchNewsItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  SearchNewsItemModelBuilder id(@Nullable CharSequence key, long id);

  SearchNewsItemModelBuilder needHighlight(boolean needHighlight);

  SearchNewsItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelVisibilityStateChangedListener);

  SearchNewsItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelVisibilityChangedListener);

  SearchNewsItemModelBuilder onUnbind(
      OnModelUnboundListener<SearchNewsItemModel2, SearchNewsItemModel.Holder> onModelUnboundListener);

  SearchNewsItemModelBuilder id(long id);

  SearchNewsItemModelBuilder id(long id1, long id2);

  SearchNewsItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the default item_search_news layout for this row.
   */
  SearchNewsItemModelBuilder layout(@LayoutRes int layoutRes);

  SearchNewsItemModelBuilder position(int position);

  SearchNewsItemModelBuilder item(SearchNewsInfo item);

  /**
   * readed is stored as the row's highlighted flag, not in a field of its own.
   */
  SearchNewsItemModelBuilder readed(boolean readed);
}
