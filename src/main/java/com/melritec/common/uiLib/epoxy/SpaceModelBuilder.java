/*
 * Declares the chainable builder for a spacer model, with every method returning the builder: id
 * variants, four listener setters, span size override, a LayoutSize and a color resource.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface SpaceModelBuilder {
    SpaceModelBuilder ids(@Nullable Number... ids);

    /**
     * Takes an OnModelBoundListener despite the clickListener parameter name.
     */
    SpaceModelBuilder setVisibilityStateListener(OnModelBoundListener<EpoxyViewModel, EpoxyView> clickListener);

    /**
     * size
     */
    SpaceModelBuilder setSize(@NotNull LayoutSize param);

    /**
     * This is only an alias. Implementers write setSize, and layoutSize forwards the same value to
     * it.
     */
    default SpaceModelBuilder layoutSize(@NotNull LayoutSize param) { return setSize(param); }

    SpaceModelBuilder id(@Nullable CharSequence key);

    SpaceModelBuilder idString(@Nullable CharSequence key);

    SpaceModelBuilder idWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SpaceModelBuilder idWithLong(@Nullable CharSequence prefix, long key);

    SpaceModelBuilder setVisibilityListener(OnModelVisibilityStateChangedListener<EpoxyViewModel, EpoxyView> visibilityListener);

    SpaceModelBuilder setScrollListener(OnModelVisibilityChangedListener<EpoxyViewModel, EpoxyView> scrollListener);

    SpaceModelBuilder setUnbindListener(OnModelUnboundListener<EpoxyViewModel, EpoxyView> unbindListener);

    SpaceModelBuilder idLong(long id);

    SpaceModelBuilder idWithTwoLongs(long id1, long id2);

    SpaceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * color
     */
    SpaceModelBuilder setColorRes(@ColorRes int param);

    /**
     * Accepts the same callback type as spanSizeOverride.
     */
    SpaceModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
