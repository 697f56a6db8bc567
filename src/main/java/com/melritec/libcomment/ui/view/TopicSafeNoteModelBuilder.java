/*
 * Chainable setter contract for a TopicSafeNoteView model. It covers only the Epoxy id forms,
 * bind, unbind and visibility callbacks, a span override and a layout resource, with no content
 * setters. Each method returns the builder so calls chain.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface TopicSafeNoteModelBuilder {
    TopicSafeNoteModelBuilder setIds(@Nullable Number... ids);

    TopicSafeNoteModelBuilder setUnboundListener(
            com.airbnb.epoxy.OnModelBoundListener<TopicSafeNoteViewModel, TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setIdString(@Nullable CharSequence id);

    TopicSafeNoteModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... values);

    TopicSafeNoteModelBuilder setIdWithSuffix(@Nullable CharSequence key, long suffix);

    TopicSafeNoteModelBuilder setVisibilityChangedListener(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicSafeNoteViewModel, TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setBoundsChangedListener(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicSafeNoteViewModel, TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setDetachListener(
            com.airbnb.epoxy.OnModelUnboundListener<TopicSafeNoteViewModel, TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setIdLong(long id);

    TopicSafeNoteModelBuilder setIdPair(long id, long pairId);

    /**
     * A null callback is accepted here.
     */
    TopicSafeNoteModelBuilder setSpanCallback(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Of the three builder interfaces here, only this one offers a layout setter, and the argument
     * must be a layout resource id.
     */
    TopicSafeNoteModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
