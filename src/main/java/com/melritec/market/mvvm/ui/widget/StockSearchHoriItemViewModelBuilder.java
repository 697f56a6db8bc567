/*
 * Chained configuration interface for StockSearchHoriItemViewModel. A caller sets the keyword, the
 * stock and the click listener, an Epoxy id, optional lifecycle listeners, a span-size callback
 * and an optional layout, and each call returns the builder. @EpoxyBuildScope keeps nested Kotlin
 * builder blocks from implicitly calling into an outer builder.
 */
package com.melritec.market.mvvm.ui.widget;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.BaseStock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface StockSearchHoriItemViewModelBuilder {

    /**
     * Nullable: a null keyword is stored and passed to the view as null.
     */
    StockSearchHoriItemViewModelBuilder setKeyword(@Nullable String keyword);

    StockSearchHoriItemViewModelBuilder setStock(@Nullable BaseStock stock);

    /**
     * 点击监听
     */
    StockSearchHoriItemViewModelBuilder setStockClickListener(@Nullable Function1<? super BaseStock, Unit> function1);

    /**
     * The withId overloads choose how the Epoxy id is formed: from one long, two longs, numbers, a
     * string, several strings, or a string plus a long. Ids must stay unique among a controller's
     * models.
     */
    StockSearchHoriItemViewModelBuilder withId(@Nullable Number... numberArr);

    StockSearchHoriItemViewModelBuilder setOnModelBoundListener(OnModelBoundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelBoundListener);

    StockSearchHoriItemViewModelBuilder withId(@Nullable CharSequence charSequence);

    StockSearchHoriItemViewModelBuilder withId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    StockSearchHoriItemViewModelBuilder withId(@Nullable CharSequence charSequence, long id);

    StockSearchHoriItemViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelVisibilityStateChangedListener);

    StockSearchHoriItemViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelVisibilityChangedListener);

    StockSearchHoriItemViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<StockSearchHoriItemViewModel, StockSearchHoriItemView> onModelUnboundListener);

    StockSearchHoriItemViewModelBuilder withId(long id);

    StockSearchHoriItemViewModelBuilder withId(long id1, long id2);

    StockSearchHoriItemViewModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Replaces the default item layout with another layout resource id.
     */
    StockSearchHoriItemViewModelBuilder withLayout(@LayoutRes int i);
}
