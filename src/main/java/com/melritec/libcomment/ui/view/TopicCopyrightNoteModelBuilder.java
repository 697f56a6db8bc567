package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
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

/**
 * Builder for {@link TopicCopyrightNoteViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicCopyrightNoteModelBuilder {
    TopicCopyrightNoteModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    TopicCopyrightNoteModelBuilder id(long j);

    TopicCopyrightNoteModelBuilder id(long j, long j2);

    TopicCopyrightNoteModelBuilder id(@Nullable CharSequence charSequence);

    TopicCopyrightNoteModelBuilder id(@Nullable CharSequence charSequence, long j);

    TopicCopyrightNoteModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    TopicCopyrightNoteModelBuilder id(@Nullable Number... numberArr);

    TopicCopyrightNoteModelBuilder layout(@LayoutRes int i);

    TopicCopyrightNoteModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelBoundListener);

    TopicCopyrightNoteModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelUnboundListener);

    TopicCopyrightNoteModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityChangedListener);

    TopicCopyrightNoteModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCopyrightNoteViewModel, TopicCopyrightNoteView> onModelVisibilityStateChangedListener);

    TopicCopyrightNoteModelBuilder id2(@Nullable Number... numberArr);

    TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence);

    TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    TopicCopyrightNoteModelBuilder id2(@Nullable CharSequence charSequence, long j);

    TopicCopyrightNoteModelBuilder id2(long j);

    TopicCopyrightNoteModelBuilder id2(long j, long j2);

    TopicCopyrightNoteModelBuilder setSpanSizeOverride2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
