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
   * The six id setters follow the EpoxyModel id overloads: numbers, one text key, text keys, text
   * plus long, one long, and two longs.
   */
  SearchTopicModelBuilder setIds(@androidx.annotation.Nullable Number... ids);

  SearchTopicModelBuilder setIdText(@androidx.annotation.Nullable CharSequence key);

  SearchTopicModelBuilder setIdTexts(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  SearchTopicModelBuilder setIdTextAndNumber(
      @androidx.annotation.Nullable CharSequence key, long secondaryKey);

  SearchTopicModelBuilder setIdNumber(long id);

  SearchTopicModelBuilder setIdNumbers(long id1, long id2);

  /**
   * keyword, topic and both callbacks are marked nullable, so passing null is allowed.
   */
  SearchTopicModelBuilder setKeyword(@Nullable String keyword);

  SearchTopicModelBuilder setTopic(@Nullable SearchTopic topic);

  SearchTopicModelBuilder setVisibilityChangedCallback(
      @Nullable BaseCallbacks.ValueCallback2<Integer> callback);

  SearchTopicModelBuilder setItemClickListener(
      @Nullable BaseCallbacks.ValueCallback2<Integer> callback);

  /**
   * position and favorite are primitives and take no null.
   */
  SearchTopicModelBuilder setPosition(int position);

  SearchTopicModelBuilder setFavorite(boolean favorite);

  SearchTopicModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Listener types name SearchTopicItemViewModel and SearchTopicItemView, so callbacks get the
   * model and its view, not a ViewHolderBase.
   */
  SearchTopicModelBuilder setBoundListener(
      OnModelBoundListener<SearchTopicItemViewModel, SearchTopicItemView>
          boundListener);

  SearchTopicModelBuilder setUnboundListener(
      OnModelUnboundListener<SearchTopicItemViewModel, SearchTopicItemView>
          unboundListener);

  SearchTopicModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<SearchTopicItemViewModel,
          SearchTopicItemView>
          visibilityStateChangedListener);

  SearchTopicModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<SearchTopicItemViewModel, SearchTopicItemView>
          visibilityChangedListener);

  // What the model answers under its own names (its generated setters, and the names its callers use).
  SearchTopicModelBuilder idWithNumbers(@Nullable Number[] numberArr);
  SearchTopicModelBuilder idWithString(@Nullable CharSequence charSequence);
  SearchTopicModelBuilder idWithStringAndSequences(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequenceArr);
  SearchTopicModelBuilder idWithStringAndLong(@Nullable CharSequence charSequence, long id);
  SearchTopicModelBuilder idWithLong(long id);
  SearchTopicModelBuilder idWithLongPair(long id1, long id2);
  /**
   * Takes the same span size callback type as setSpanSizeOverride.
   */
  SearchTopicModelBuilder setOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
  /**
   * The on* methods take the same listener types as the matching set*Listener methods.
   * onVisibilityChanged here registers a listener and is given no visibility values.
   */
  SearchTopicModelBuilder onBind(OnModelBoundListener<SearchTopicItemViewModel, SearchTopicItemView> onModelBoundListener);
  SearchTopicModelBuilder onUnbind(OnModelUnboundListener<SearchTopicItemViewModel, SearchTopicItemView> onModelUnboundListener);
  SearchTopicModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchTopicItemViewModel, SearchTopicItemView> visibilityChangedListener);
  SearchTopicModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchTopicItemViewModel, SearchTopicItemView> onVisibilityStateChangedListener);
}
