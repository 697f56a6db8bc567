/*
 * Chainable setters for FinancialPagerViewModel: each returns the builder, so settings can be set
 * one call after another. The setters match the carousel model's setters in name and shape: ID and
 * key forms, bound, unbound and visibility listeners, a child model list, item sizing, fixed size,
 * three padding forms and a layout-change listener.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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

import org.jetbrains.annotations.Nullable;

/**
 * The EpoxyBuildScope annotation marks this interface as an Epoxy builder scope.
 */
@EpoxyBuildScope
public interface FinancialPagerViewModelBuilder {
    FinancialPagerViewModelBuilder setBoundListener(OnModelBoundListener<FinancialPagerViewModel, FinancialPagerView> listener);

    /**
     * The key-based forms give the model its ID from one or more strings, optionally combined with
     * a number.
     */
    FinancialPagerViewModelBuilder setKey(@androidx.annotation.Nullable CharSequence key);

    FinancialPagerViewModelBuilder setKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    FinancialPagerViewModelBuilder setKeyId(@androidx.annotation.Nullable CharSequence key, long id);

    FinancialPagerViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<FinancialPagerViewModel, FinancialPagerView> listener);

    FinancialPagerViewModelBuilder setScrollListener(OnModelVisibilityChangedListener<FinancialPagerViewModel, FinancialPagerView> listener);

    FinancialPagerViewModelBuilder setUnboundListener(OnModelUnboundListener<FinancialPagerViewModel, FinancialPagerView> listener);

    FinancialPagerViewModelBuilder setId(long id);

    FinancialPagerViewModelBuilder setIds(long id1, long id2);

    FinancialPagerViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    FinancialPagerViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * Item sizing is one of two choices; the other is the initial prefetch count.
     */
    FinancialPagerViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    FinancialPagerViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    FinancialPagerViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * The dp, Padding-object and resource forms are three ways to give padding.
     */
    FinancialPagerViewModelBuilder setPaddingDp(@Dimension(unit = 0) int paddingDp);

    FinancialPagerViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

    FinancialPagerViewModelBuilder setPaddingRes(@DimenRes int paddingRes);

    FinancialPagerViewModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener listener);

    /**
     * Gives the model an ID built from all the given numbers.
     */
    FinancialPagerViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... numbers);
}
