/*
 * Declares the chainable setters for building an LBHotProxyRecyclerModel whose view is an
 * LBHotProxyRecycler. Each method sets one attribute and returns the builder, so a model can be
 * described in one chained expression. The attributes cover the stable id, the bound, unbound and
 * visibility listeners, span sizing, carousel-style layout settings, padding, the child models,
 * and a divider and colors.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Epoxy build-scope annotation marks this type as a Kotlin DSL receiver, which keeps nested
 * builder lambdas from calling an outer builder implicitly.
 */
@EpoxyBuildScope
public interface LBHotProxyRecyclerModelBuilder {
    LBHotProxyRecyclerModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    LBHotProxyRecyclerModelBuilder setDivider(@NotNull Drawable divider);

    /**
     * The six id setters are alternative ways to form the model's stable id: numbers, a string
     * key, a key plus more strings, a key plus a long, one long, or two longs.
     */
    LBHotProxyRecyclerModelBuilder setIds(@Nullable Number... ids);

    LBHotProxyRecyclerModelBuilder setColors(@NotNull int[] colors);

    /**
     * Every listener setter is typed to this model and its LBHotProxyRecycler view.
     */
    LBHotProxyRecyclerModelBuilder setOnModelBoundListener(OnModelBoundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> listener);

    LBHotProxyRecyclerModelBuilder setIdString(@Nullable CharSequence key);

    LBHotProxyRecyclerModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... strings);

    LBHotProxyRecyclerModelBuilder setIdStringLong(@Nullable CharSequence key, long value);

    LBHotProxyRecyclerModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> listener);

    LBHotProxyRecyclerModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> listener);

    LBHotProxyRecyclerModelBuilder setOnModelUnboundListener(OnModelUnboundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> listener);

    LBHotProxyRecyclerModelBuilder setIdLong(long id);

    LBHotProxyRecyclerModelBuilder setIdLongs(long id1, long id2);

    LBHotProxyRecyclerModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LBHotProxyRecyclerModelBuilder setItemSpacingPx(float spacing);

    LBHotProxyRecyclerModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> map);

    LBHotProxyRecyclerModelBuilder setNumViewsToShowOnScreen(float widthRatio);

    LBHotProxyRecyclerModelBuilder setInitialPrefetchItemCount(int spanCount);

    LBHotProxyRecyclerModelBuilder setHasFixedSize(boolean fixedSize);

    /**
     * Padding can be given in three forms: a dp count, a Carousel.Padding value, or a dimension
     * resource id.
     */
    LBHotProxyRecyclerModelBuilder setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    LBHotProxyRecyclerModelBuilder setPadding(@Nullable Carousel.Padding padding);

    LBHotProxyRecyclerModelBuilder setPaddingRes(@DimenRes int paddingRes);
}
