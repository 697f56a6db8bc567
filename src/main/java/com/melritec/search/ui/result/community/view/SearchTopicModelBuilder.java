package com.melritec.search.ui.result.community.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.search.entity.SearchTopic;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link SearchTopicItemViewModel}.
 */
@EpoxyBuildScope
public interface SearchTopicModelBuilder {
  /**
   * Builder for a topic row in the search results; every method returns the builder so calls can
   * be chained. The names are those SearchTopicItemViewModel implements.
   */
  SearchTopicModelBuilder idWithNumbers(@Nullable Number[] ids);

  SearchTopicModelBuilder idWithString(@Nullable CharSequence key);

  SearchTopicModelBuilder idWithStringAndSequences(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys);

  SearchTopicModelBuilder idWithStringAndLong(@Nullable CharSequence key, long id);

  SearchTopicModelBuilder idWithLong(long id);

  SearchTopicModelBuilder idWithLongPair(long id1, long id2);

  SearchTopicModelBuilder setKeyword(@Nullable String keyword);

  SearchTopicModelBuilder setTopic(@Nullable SearchTopic topic);

  SearchTopicModelBuilder setVisibilityChangedCallback(
      @Nullable BaseCallbacks.ValueCallback2<Integer> visibilityChangedCallback);

  SearchTopicModelBuilder setItemClickListener(
      @Nullable BaseCallbacks.ValueCallback2<Integer> itemClickListener);

  SearchTopicModelBuilder setPosition(int position);

  SearchTopicModelBuilder setFavorite(boolean favorite);

  SearchTopicModelBuilder setOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  SearchTopicModelBuilder onBind(
      OnModelBoundListener<SearchTopicItemViewModel, SearchTopicItemView> listener);

  SearchTopicModelBuilder onUnbind(
      OnModelUnboundListener<SearchTopicItemViewModel, SearchTopicItemView> listener);

  SearchTopicModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchTopicItemViewModel, SearchTopicItemView> listener);

  SearchTopicModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchTopicItemViewModel, SearchTopicItemView> listener);
}
