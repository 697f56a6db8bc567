/*
 * Declares the chainable setters of a builder for CommonEmptyItemViewModel, each returning the
 * builder so that calls can be strung together. It covers ids, listeners, span size, layout
 * resource, carousel-like sizing and padding, and the empty view's text, image, spacing and button
 * options. Only the signatures are given here, so nothing in this file fixes how a setter stores
 * its value or which setters exclude one another.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating epoxy controller methods for a subclass of
 * {@link com.airbnb.epoxy.EpoxyModel EpoxyModel}.
 */
@EpoxyBuildScope
public interface CommonEmptyItemViewModelBuilder {

    CommonEmptyItemViewModelBuilder paddingDp(int paddingDp);

    CommonEmptyItemViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    CommonEmptyItemViewModelBuilder numViewsToShowOnScreen(int numViewsToShowOnScreen);

    /**
     * Takes a plain span count, next to the callback-based spanSizeOverride and overrideSpanSize.
     */
    CommonEmptyItemViewModelBuilder spanSize(int spanSize);

    CommonEmptyItemViewModelBuilder layoutRes(int layoutRes);

    CommonEmptyItemViewModelBuilder modelHeight(int modelHeight);

    CommonEmptyItemViewModelBuilder hasFixedSize(boolean hasFixedSize);

    CommonEmptyItemViewModelBuilder numberIds(@Nullable Number... numbers);

    CommonEmptyItemViewModelBuilder paddingRes(int paddingRes);

    /**
     * onBoundListener and onBind take the same listener type; the same pairing holds for the
     * unbound and visibility listeners.
     */
    CommonEmptyItemViewModelBuilder onBoundListener(OnModelBoundListener<CommonEmptyItemViewModel, CommonEmptyItemView> onModelBoundListener);

    CommonEmptyItemViewModelBuilder charSequenceId(@Nullable CharSequence charSequence);

    CommonEmptyItemViewModelBuilder idAndIds(@Nullable CharSequence charSequence, @Nullable CharSequence... keys);

    CommonEmptyItemViewModelBuilder idWithLong(@Nullable CharSequence charSequence, long l);

    CommonEmptyItemViewModelBuilder onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> onModelVisibilityStateChangedListener);

    /**
     * Takes a boolean flag for visibility.
     */
    CommonEmptyItemViewModelBuilder shown(boolean shown);

    CommonEmptyItemViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> onModelVisibilityChangedListener);

    CommonEmptyItemViewModelBuilder onUnboundListener(OnModelUnboundListener<CommonEmptyItemViewModel, CommonEmptyItemView> onModelUnboundListener);

    CommonEmptyItemViewModelBuilder idLong(long l);

    CommonEmptyItemViewModelBuilder idTwoLongs(long l1, long l2);

    CommonEmptyItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Overloaded with padding(Carousel.Padding), and an int argument always resolves to this
     * resource version.
     */
    CommonEmptyItemViewModelBuilder padding(int resId);

    /**
     * Takes a nullable Padding object rather than a resource or dp value.
     */
    CommonEmptyItemViewModelBuilder padding(@org.jetbrains.annotations.Nullable Carousel.Padding padding);

    /**
     * A second int padding-resource setter next to paddingRes.
     */
    CommonEmptyItemViewModelBuilder paddingRes2(int paddingRes);

    // What the model overrides under its own (generated) names.
    CommonEmptyItemViewModelBuilder onBind(OnModelBoundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);

    CommonEmptyItemViewModelBuilder onUnbind(OnModelUnboundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);

    CommonEmptyItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);

    CommonEmptyItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);

    /**
     * Accepts null, taking the button listener type nested in CommonEmptyItemView.
     */
    CommonEmptyItemViewModelBuilder onButtonClickListener(@Nullable CommonEmptyItemView.OnButtonClickListener listener);

    CommonEmptyItemViewModelBuilder showError(boolean showError);

    CommonEmptyItemViewModelBuilder spaceVisiable(boolean spaceVisiable);

    /**
     * viewHeight and viewWidth take plain ints; no unit is declared here.
     */
    CommonEmptyItemViewModelBuilder viewHeight(int viewHeight);

    CommonEmptyItemViewModelBuilder viewWidth(int viewWidth);

    /**
     * The emptyTextId, emptyBottonTextId and emptyImageId setters take int identifiers, with no
     * resource annotation on them.
     */
    CommonEmptyItemViewModelBuilder emptyTextId(int emptyTextId);

    CommonEmptyItemViewModelBuilder emptyBottonTextId(int emptyBottonTextId);

    CommonEmptyItemViewModelBuilder emptyImageId(int emptyImageId);

    /**
     * The four spacing setters around text and image take plain ints with no unit annotation.
     */
    CommonEmptyItemViewModelBuilder emptyTextTop(int emptyTextTop);

    CommonEmptyItemViewModelBuilder emptyTextBottom(int emptyTextBottom);

    CommonEmptyItemViewModelBuilder emptyImageTop(int emptyImageTop);

    CommonEmptyItemViewModelBuilder emptyImageBottom(int emptyImageBottom);

    /**
     * Takes the same callback type as spanSizeOverride and returns the builder.
     */
    CommonEmptyItemViewModelBuilder overrideSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
