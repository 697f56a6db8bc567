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
 * Builder of {@link MarketOptionsChangeViewModel2}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketOptionsChangeViewModelBuilder {
    MarketOptionsChangeViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MarketOptionsChangeViewModelBuilder id(long id);

    MarketOptionsChangeViewModelBuilder id(long id, long anotherId);

    MarketOptionsChangeViewModelBuilder id(@Nullable CharSequence key);

    MarketOptionsChangeViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    MarketOptionsChangeViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketOptionsChangeViewModelBuilder id(@Nullable Number... keys);

    MarketOptionsChangeViewModelBuilder layout(@LayoutRes int p0);

    MarketOptionsChangeViewModelBuilder onBind(OnModelBoundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0);

    MarketOptionsChangeViewModelBuilder onDetach(OnModelUnboundListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0);

    MarketOptionsChangeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0);

    MarketOptionsChangeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketOptionsChangeViewModel2, MarketOptionsChangeView> p0);
}
