/*
 * Declares the chained setters for building a MarketEconomicCardViewModel bound to a
 * MarketEconomicCardView. It covers a list position and an optional economic entity as view data,
 * plus the Epoxy id forms, bind, unbind and visibility listeners and a span-size callback, each
 * returning the builder for chaining.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketEconomicCardViewModelBuilder {

    /**
     * position takes a primitive int, so it can never be left null.
     */
    MarketEconomicCardViewModelBuilder position(int position);
    /**
     * This parameter uses the JetBrains Nullable annotation while the id and span setters use the
     * AndroidX one; both only mark null as allowed.
     */
    MarketEconomicCardViewModelBuilder economicEntity(@Nullable MarketEconomicEntity economicEntity);
    MarketEconomicCardViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);


    MarketEconomicCardViewModelBuilder onBind(OnModelBoundListener<MarketEconomicCardViewModel, MarketEconomicCardView> onBind);

    MarketEconomicCardViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key);

    /**
     * The first key is its own parameter, so one key is always required even if the varargs array
     * is empty.
     */
    MarketEconomicCardViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    MarketEconomicCardViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id);

    MarketEconomicCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> onVisibilityStateChanged);

    MarketEconomicCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> onVisibilityChanged);

    MarketEconomicCardViewModelBuilder onUnbind(OnModelUnboundListener<MarketEconomicCardViewModel, MarketEconomicCardView> onUnbind);

    MarketEconomicCardViewModelBuilder longId(long id);

    /**
     * Derives one model id from two longs, for example a section number paired with a row number.
     */
    MarketEconomicCardViewModelBuilder longIdPair(long id1, long id2);

    MarketEconomicCardViewModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
