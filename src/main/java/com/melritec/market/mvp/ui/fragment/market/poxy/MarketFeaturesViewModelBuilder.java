package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem;
import java.util.List;

/**
 * Builder of {@link MarketFeaturesViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketFeaturesViewModelBuilder {
    MarketFeaturesViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketFeaturesViewModel, MarketFeaturesView> listener);

    MarketFeaturesViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketFeaturesViewModelBuilder id(long id);

    MarketFeaturesViewModelBuilder id(long first, long second);

    MarketFeaturesViewModelBuilder id(@Nullable CharSequence key);

    MarketFeaturesViewModelBuilder id(@Nullable CharSequence prefix, long key);

    MarketFeaturesViewModelBuilder id(@Nullable CharSequence prefix, @Nullable CharSequence... keys);

    MarketFeaturesViewModelBuilder id(@Nullable Number ... others);

    MarketFeaturesViewModelBuilder layout(@LayoutRes int arg);

    MarketFeaturesViewModelBuilder setMarketShortCutItems(@Nullable List<MarketShortCutItem> marketShortCutItems);

    MarketFeaturesViewModelBuilder onBind(OnModelBoundListener<MarketFeaturesViewModel, MarketFeaturesView> listener);

    MarketFeaturesViewModelBuilder onUnbind(OnModelUnboundListener<MarketFeaturesViewModel, MarketFeaturesView> listener);

    MarketFeaturesViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketFeaturesViewModel, MarketFeaturesView> listener);
}
