/*
 * Chained setter contract for an Epoxy model of MarketStockFilterPoxyView. It takes a list of
 * screener result indicators, a list of user screeners, an int screener position, nullable
 * selected and default indexes, an expanded flag and a ScrollSyncManager. It also takes Kotlin
 * callbacks for a selected index and for a pair of integers, plus the usual id forms, span-size
 * callback and lifecycle listeners. Every method returns the builder so calls chain.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator;
import com.melritec.market.mvp.model.entity.UserScreener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketStockFilterModelBuilder {
    /**
     * The indicator list may be null.
     */
    MarketStockFilterModelBuilder indicators(@Nullable List<ScreenerResultItemIndicator> list);

    /**
     * Unlike the index setters, this one takes a primitive int, so it cannot be null.
     */
    MarketStockFilterModelBuilder screenerPosition(int i);

    /**
     * Both index setters take a boxed Integer, so null is accepted.
     */
    MarketStockFilterModelBuilder selectedIndex(@Nullable Integer num);

    /**
     * Kotlin function that receives an Integer and returns Unit. Null is allowed.
     */
    MarketStockFilterModelBuilder onIndexSelected(@Nullable Function1<? super Integer, Unit> function1);

    /**
     * Takes a nullable ScrollSyncManager, despite the setter's name.
     */
    MarketStockFilterModelBuilder scrollListener(@Nullable ScrollSyncManager scrollSyncManager);

    MarketStockFilterModelBuilder idNumbers(@androidx.annotation.Nullable Number... numberArr);

    MarketStockFilterModelBuilder setOnBoundListener(OnModelBoundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onModelBoundListener);

    MarketStockFilterModelBuilder idString(@androidx.annotation.Nullable CharSequence charSequence);

    MarketStockFilterModelBuilder idStringArray(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    MarketStockFilterModelBuilder idStringLong(@androidx.annotation.Nullable CharSequence charSequence, long id);

    MarketStockFilterModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onModelVisibilityStateChangedListener);

    MarketStockFilterModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onModelVisibilityChangedListener);

    MarketStockFilterModelBuilder expanded(boolean expanded);

    MarketStockFilterModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketStockFilterPoxyViewModel, MarketStockFilterPoxyView> onModelUnboundListener);

    MarketStockFilterModelBuilder idLong(long id);

    /**
     * Accepts a list of any UserScreener subtype, or null.
     */
    MarketStockFilterModelBuilder userScreeners(@Nullable List<? extends UserScreener> list);

    MarketStockFilterModelBuilder idLongLong(long id1, long id2);

    MarketStockFilterModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketStockFilterModelBuilder defaultIndex(@Nullable Integer num);

    /**
     * Kotlin function that receives two Integers and returns Unit. Null is allowed.
     */
    MarketStockFilterModelBuilder onRangeSelected(@Nullable Function2<? super Integer, ? super Integer, Unit> function2);
}
