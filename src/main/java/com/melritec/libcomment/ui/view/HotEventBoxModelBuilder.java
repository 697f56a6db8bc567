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
import com.melritec.common.uiLib.epoxy.LayoutSize;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link HotEventBoxTailViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface HotEventBoxModelBuilder {
    HotEventBoxModelBuilder setSize(@NotNull LayoutSize size);

    HotEventBoxModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HotEventBoxModelBuilder id(long id);

    HotEventBoxModelBuilder id(long id1, long id2);

    HotEventBoxModelBuilder id(@Nullable CharSequence key);

    HotEventBoxModelBuilder id(@Nullable CharSequence key, long id);

    HotEventBoxModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    HotEventBoxModelBuilder id(@Nullable Number... keys);

    HotEventBoxModelBuilder layout(@LayoutRes int arg0);

    HotEventBoxModelBuilder setOnModelBoundListener(OnModelBoundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener);

    HotEventBoxModelBuilder setOnModelUnboundListener(OnModelUnboundListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener);

    HotEventBoxModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener);

    HotEventBoxModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HotEventBoxTailViewModel_, HotEventBoxTailView> listener);

    HotEventBoxModelBuilder withId(@Nullable Number[] ids);

    HotEventBoxModelBuilder withId(@Nullable CharSequence key);

    HotEventBoxModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence[] keys);

    HotEventBoxModelBuilder withId(@Nullable CharSequence key, long id);

    HotEventBoxModelBuilder withId(long id);

    HotEventBoxModelBuilder withId(long id1, long id2);

    HotEventBoxModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
