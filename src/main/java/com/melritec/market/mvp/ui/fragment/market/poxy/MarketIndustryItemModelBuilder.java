/*
 * Declares the chained calls for configuring a MarketIndustryItem row model: the greenUpRedDown
 * flag, index, market, tabIndicator and mIndicator, industry child data, language, the id forms,
 * lifecycle listeners and a span size override. MarketIndustryItemModel implements every method
 * here, each returning a builder so the calls chain.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.IndustryChildItem;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface MarketIndustryItemModelBuilder {
    MarketIndustryItemModelBuilder setGreenUpRedDown(boolean greenUpRedDown);

    MarketIndustryItemModelBuilder setIndex(int index);

    /**
     * setMarket and setLanguage take non-null strings, while setIndustryChildData accepts null.
     */
    MarketIndustryItemModelBuilder setMarket(@NotNull String market);

    MarketIndustryItemModelBuilder setTabIndicator(int tabIndex);

    MarketIndustryItemModelBuilder setMIndicator(int indicator);

    /**
     * The id methods are distinctly named versions of the model's id overloads; the model forwards
     * each one to the matching overload.
     */
    MarketIndustryItemModelBuilder idNumbers(@Nullable Number... others);

    MarketIndustryItemModelBuilder onBind(OnModelBoundListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder idCharSequence(@Nullable CharSequence key);

    MarketIndustryItemModelBuilder idCharSequenceArray(@Nullable CharSequence prefix, @Nullable CharSequence... keys);

    MarketIndustryItemModelBuilder idCharSequenceLong(@Nullable CharSequence prefix, long key);

    MarketIndustryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder onUnbind(OnModelUnboundListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder idLong(long key);

    MarketIndustryItemModelBuilder idLongPair(long first, long second);

    MarketIndustryItemModelBuilder setSpanSizeOverride2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * A null item is allowed, and a full bind passes it to the view as null.
     */
    MarketIndustryItemModelBuilder setIndustryChildData(@org.jetbrains.annotations.Nullable IndustryChildItem item);

    MarketIndustryItemModelBuilder setLanguage(@NotNull String language);
}
