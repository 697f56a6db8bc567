/*
 * Declares the chainable setters of a builder for JellyCarouselLayoutViewModel, covering title,
 * maximum height, child models, navigation URL, visible item count, ids, span-size callbacks,
 * layout resource and lifecycle listeners. Each setter returns the builder so calls can be
 * chained. Several parameters are boxed or nullable, so callers can pass null where a primitive
 * could not hold it.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for generating epoxy controller methods for a subclass of {@link com.airbnb.epoxy.EpoxyModel EpoxyModel}.
 */
@EpoxyBuildScope
public interface JellyCarouselLayoutViewModelBuilder {
    /**
     * Nullable, so callers may pass no title.
     */
    JellyCarouselLayoutViewModelBuilder setTitle(@Nullable String title);

    JellyCarouselLayoutViewModelBuilder numberIds(@androidx.annotation.Nullable Number... numbers);

    /**
     * Boxed Float, so null can be passed where a float primitive would force a number.
     */
    JellyCarouselLayoutViewModelBuilder setMaxHeight(@Nullable Float maxHeight);

    JellyCarouselLayoutViewModelBuilder onBoundListener(OnModelBoundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> onModelBoundListener);

    JellyCarouselLayoutViewModelBuilder charSequenceId(@androidx.annotation.Nullable CharSequence charSequence);

    JellyCarouselLayoutViewModelBuilder idAndIds(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... keys);

    JellyCarouselLayoutViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence charSequence, long l);

    JellyCarouselLayoutViewModelBuilder onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> onModelVisibilityStateChangedListener);

    JellyCarouselLayoutViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> onModelVisibilityChangedListener);

    JellyCarouselLayoutViewModelBuilder onUnboundListener(OnModelUnboundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> onModelUnboundListener);

    /**
     * longId and idPair are the id setters for one and two long values here, unlike the idLong and
     * idTwoLongs names on the other builders.
     */
    JellyCarouselLayoutViewModelBuilder longId(long l);

    JellyCarouselLayoutViewModelBuilder idPair(long l1, long l2);

    JellyCarouselLayoutViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a layout resource, annotated LayoutRes.
     */
    JellyCarouselLayoutViewModelBuilder layoutRes(@LayoutRes int layoutRes);

    /**
     * Nullable list of child models, each any EpoxyModel subtype.
     */
    JellyCarouselLayoutViewModelBuilder models(@Nullable List<? extends EpoxyModel<?>> models);

    // What the model overrides under its own (generated) names.
    JellyCarouselLayoutViewModelBuilder onBind(OnModelBoundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);

    JellyCarouselLayoutViewModelBuilder onUnbind(OnModelUnboundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);

    JellyCarouselLayoutViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);

    JellyCarouselLayoutViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);

    /**
     * Nullable String; this interface declares no format for it.
     */
    JellyCarouselLayoutViewModelBuilder navigationUrl(@Nullable String navigationUrl);

    /**
     * Boxed Float, so null can be passed, while the carousel model above takes a primitive float.
     */
    JellyCarouselLayoutViewModelBuilder numViewsToShowOnScreen(@Nullable Float numViewsToShowOnScreen);

    /**
     * Takes the same callback type as spanSizeOverride.
     */
    JellyCarouselLayoutViewModelBuilder overrideSpanSize(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
