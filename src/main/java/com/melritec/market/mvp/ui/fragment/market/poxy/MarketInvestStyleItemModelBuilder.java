/*
 * Chained setter contract for an Epoxy model of MarketInvestStyleItemModelView. It covers two
 * nullable title strings, an icon resource, text, value and background colors, several id forms, a
 * span-size callback and bound, unbound and visibility listeners. Every method returns the
 * builder, so settings can be chained in one expression.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketInvestStyleItemModelBuilder {
    /**
     * Takes a nullable String, so a caller may leave the first title unset.
     */
    MarketInvestStyleItemModelBuilder titleName1(@Nullable String titleName1);

    /**
     * Icon, text, value and background colors are all plain int values rather than objects.
     */
    MarketInvestStyleItemModelBuilder iconRes(int iconRes);

    MarketInvestStyleItemModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    /**
     * The listener setters here use set-prefixed names, unlike onBind and onUnbind on the other
     * models in this package.
     */
    MarketInvestStyleItemModelBuilder setBindListener(OnModelBoundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> bind);

    MarketInvestStyleItemModelBuilder idString(@androidx.annotation.Nullable CharSequence key);

    MarketInvestStyleItemModelBuilder titleName2(@Nullable String titleName2);

    /**
     * Takes one key followed by any number of further keys.
     */
    MarketInvestStyleItemModelBuilder idStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    MarketInvestStyleItemModelBuilder idStringLong(@androidx.annotation.Nullable CharSequence key, long id);

    MarketInvestStyleItemModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> onVisibilityStateChanged);

    MarketInvestStyleItemModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> onVisibilityChanged);

    MarketInvestStyleItemModelBuilder setUnbindListener(OnModelUnboundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> unbind);

    MarketInvestStyleItemModelBuilder idLong(long id);

    MarketInvestStyleItemModelBuilder idLongLong(long id1, long id2);

    /**
     * Passes a span-size override callback that may be null.
     */
    MarketInvestStyleItemModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketInvestStyleItemModelBuilder textColor(int textColor);

    MarketInvestStyleItemModelBuilder valueColor(int valueColor);

    MarketInvestStyleItemModelBuilder backgroundColor(int backgroundColor);
}
