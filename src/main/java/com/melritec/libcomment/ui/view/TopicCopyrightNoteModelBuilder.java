/*
 * Declares the fluent builder for a TopicCopyrightNoteViewModel row. It offers id overloads, a
 * span-size callback, and the four Epoxy bound, unbound, visibility-state and visibility
 * listeners. It has no content setters, so the row is configured only through ids, span size and
 * these hooks. Every method returns the builder, so calls chain.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TopicCopyrightNoteModelBuilder {
  TopicCopyrightNoteModelBuilder id(long id);

  TopicCopyrightNoteModelBuilder id(long id1, long id2);

  TopicCopyrightNoteModelBuilder id(@Nullable CharSequence key);

  TopicCopyrightNoteModelBuilder id(@Nullable CharSequence key, long id1);

  TopicCopyrightNoteModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  TopicCopyrightNoteModelBuilder id(@Nullable Number... ids);

  TopicCopyrightNoteModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener type parameters name TopicCopyrightNoteViewModel and TopicCopyrightNoteView, so
   * callbacks receive that model and view.
   */
  TopicCopyrightNoteModelBuilder setOnModelBoundListener(
      OnModelBoundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelBoundListener);

  TopicCopyrightNoteModelBuilder setOnModelUnboundListener(
      OnModelUnboundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelUnboundListener);

  TopicCopyrightNoteModelBuilder setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityStateChangedListener);

  TopicCopyrightNoteModelBuilder setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityChangedListener);

    /**
     * The id2 overloads and setSpanSizeOverride2 take the same parameters as id and
     * spanSizeOverride; their effect is left to the implementing model.
     */
    TopicCopyrightNoteModelBuilder id2(@Nullable Number... numberArr);

    TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence);

    TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence, long id);

    TopicCopyrightNoteModelBuilder id2(long id);

    TopicCopyrightNoteModelBuilder id2(long id1, long id2);

    TopicCopyrightNoteModelBuilder setSpanSizeOverride2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
