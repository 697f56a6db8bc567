/*
 * Declares the chainable builder for a list model that pairs HotEventBoxTailViewModel_ with
 * HotEventBoxTailView. Its only property setter takes a LayoutSize. Every method returns the
 * builder. The identity and span-size methods are named withId and withSpanSizeOverride, rather
 * than id and styleBuilder as in CommentPinnedHeaderModelBuilder. The listener setters are typed
 * to this model and view.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.uiLib.epoxy.LayoutSize;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface HotEventBoxModelBuilder {
    /**
     * The argument is declared NotNull, so callers must pass a size, unlike the nullable arguments
     * elsewhere in this builder.
     */
    HotEventBoxModelBuilder setSize(@NotNull LayoutSize layoutSize);

    /**
     * withId takes the same six key shapes as the id overloads of the other builders, and each key
     * argument is nullable.
     */
    HotEventBoxModelBuilder withId(@Nullable Number... numberArr);

    HotEventBoxModelBuilder withId(@Nullable CharSequence charSequence);

    HotEventBoxModelBuilder withId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    HotEventBoxModelBuilder withId(@Nullable CharSequence charSequence, long id);

    HotEventBoxModelBuilder withId(long id);

    HotEventBoxModelBuilder withId(long id1, long id2);

    HotEventBoxModelBuilder setOnModelBoundListener(OnModelBoundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> onModelBoundListener);

    HotEventBoxModelBuilder setOnModelUnboundListener(OnModelUnboundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> onModelUnboundListener);

    HotEventBoxModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> onModelVisibilityChangedListener);

    HotEventBoxModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> onModelVisibilityStateChangedListener);

    HotEventBoxModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
