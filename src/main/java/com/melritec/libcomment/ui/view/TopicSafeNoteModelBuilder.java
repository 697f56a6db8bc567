package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.R;

/**
 * Builder for {@link TopicSafeNoteViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicSafeNoteModelBuilder {
    TopicSafeNoteModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);

    TopicSafeNoteModelBuilder id(long id);

    TopicSafeNoteModelBuilder id(long key1, long key2);

    TopicSafeNoteModelBuilder id(@Nullable CharSequence key);

    TopicSafeNoteModelBuilder id(@Nullable CharSequence key1, long key2);

    TopicSafeNoteModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    TopicSafeNoteModelBuilder id(@Nullable Number... keys);

    TopicSafeNoteModelBuilder layout(@LayoutRes int layoutRes);

    TopicSafeNoteModelBuilder setUnboundListener(OnModelBoundListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setDetachListener(OnModelUnboundListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setBoundsChangedListener(OnModelVisibilityChangedListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicSafeNoteViewModel,TopicSafeNoteView> listener);

    TopicSafeNoteModelBuilder setIds(@Nullable Number[] ids);

    TopicSafeNoteModelBuilder setIdString(@Nullable CharSequence id);

    TopicSafeNoteModelBuilder setIdStrings(@Nullable CharSequence id, @Nullable CharSequence[] otherIds);

    TopicSafeNoteModelBuilder setIdWithSuffix(@Nullable CharSequence idPrefix, long suffixNumber);

    TopicSafeNoteModelBuilder setIdLong(long key1);

    TopicSafeNoteModelBuilder setIdPair(long key, long value);

    TopicSafeNoteModelBuilder setSpanCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);

    TopicSafeNoteModelBuilder setLayoutRes(@LayoutRes int layoutRes3);
}
