package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder of {@link MarketActiveExpiringDayOptionsViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketActiveExpiringDayOptionsViewModelBuilder {
    MarketActiveExpiringDayOptionsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    MarketActiveExpiringDayOptionsViewModelBuilder id(long p0);

    MarketActiveExpiringDayOptionsViewModelBuilder id(long p0, long p1);

    MarketActiveExpiringDayOptionsViewModelBuilder id(@Nullable CharSequence p0);

    MarketActiveExpiringDayOptionsViewModelBuilder id(@Nullable CharSequence p0, long p1);

    MarketActiveExpiringDayOptionsViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    MarketActiveExpiringDayOptionsViewModelBuilder id(@Nullable Number... p0);

    MarketActiveExpiringDayOptionsViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketActiveExpiringDayOptionsViewModelBuilder onBind(OnModelBoundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0);

    MarketActiveExpiringDayOptionsViewModelBuilder onUnbind(OnModelUnboundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0);

    MarketActiveExpiringDayOptionsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0);

    MarketActiveExpiringDayOptionsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> p0);
}
