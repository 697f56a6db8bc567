/*
 * Declares the chained setup calls for a MarketRankDataItemPoxyModel bound to a
 * MarketRankDataItemPoxy view. These cover ranking item data, a section tag, tag strings, a
 * position and a click callback taking a String, plus Epoxy ids, span override, layout and four
 * lifecycle listeners. Every method returns the builder so calls chain. @EpoxyBuildScope marks it
 * as a Kotlin DSL scope, so nested builder lambdas cannot implicitly call an outer builder.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketRankDataItemPoxyModelBuilder {

    /**
     * Only the tag list is declared non-null. Item data, section tag and click listener accept
     * null.
     */
    MarketRankDataItemPoxyModelBuilder  setTags(@NotNull ArrayList<String> tags);

    /**
     * The Number, CharSequence, long and two-long forms are alternative ways to give the model its
     * id.
     */
    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable Number... _epoxyIdHash);

    MarketRankDataItemPoxyModelBuilder setBindListener(OnModelBoundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener);

    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketRankDataItemPoxyModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener);

    MarketRankDataItemPoxyModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener);

    MarketRankDataItemPoxyModelBuilder setUnbindListener(OnModelUnboundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener);

    MarketRankDataItemPoxyModelBuilder setItemData(@Nullable MarketRankItemData itemData);

    MarketRankDataItemPoxyModelBuilder  setSecTag(@Nullable MarketRankSecTag secTag);

    MarketRankDataItemPoxyModelBuilder id(long id);

    MarketRankDataItemPoxyModelBuilder id(long id1, long id2);

    /**
     * Lets a callback decide the span size instead of a fixed value.
     */
    MarketRankDataItemPoxyModelBuilder setSpanSizeOverride(
        @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketRankDataItemPoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Takes a Kotlin function from String to Unit, so a Kotlin lambda fits directly.
     */
    MarketRankDataItemPoxyModelBuilder  setClickListener(@Nullable Function1<? super String, Unit> listener);

    MarketRankDataItemPoxyModelBuilder  setPosition(int position);
}
