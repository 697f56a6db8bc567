/*
 * Declares chained setters for a TopicItemVoteViewNew model: the Article to show, its Epoxy id,
 * its span size and its lifecycle callbacks. Each method returns the builder so calls chain. The
 * callback setters are typed on TopicItemVoteViewNewModel, so listeners receive that model with
 * its view.
 */
package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate epoxy models from {@link TopicItemVoteViewNew}.
 */
@EpoxyBuildScope
public interface TopicItemVoteViewNewModelBuilder {
  /**
   * The Article is handed on to the view; null is accepted.
   */
  TopicItemVoteViewNewModelBuilder setVoteData(@Nullable Article voteData);
  /**
   * The id overloads give the adapter a key for matching this row across model rebuilds.
   */
  TopicItemVoteViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);
  TopicItemVoteViewNewModelBuilder id(long id);
  TopicItemVoteViewNewModelBuilder id(long id1, long id2);
  TopicItemVoteViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  TopicItemVoteViewNewModelBuilder id(
          @androidx.annotation.Nullable CharSequence key, long offset);
  TopicItemVoteViewNewModelBuilder id(
          @androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
  TopicItemVoteViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  /**
   * onBind and onUnbind surround each binding, and the two visibility callbacks report changes in
   * the row's visible area or visibility state.
   */
  TopicItemVoteViewNewModelBuilder onBind(
          OnModelBoundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> listener
  );
  TopicItemVoteViewNewModelBuilder onUnbind(
          OnModelUnboundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> listener
  );
  TopicItemVoteViewNewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> listener
  );
  TopicItemVoteViewNewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> listener
  );
}
