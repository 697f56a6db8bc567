package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketEconomicCardViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketEconomicCardViewModelBuilder {
    MarketEconomicCardViewModelBuilder id(long id);

    MarketEconomicCardViewModelBuilder id(long id1, long id2);

    MarketEconomicCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketEconomicCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketEconomicCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... subKeys);

    MarketEconomicCardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketEconomicCardViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketEconomicCardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MarketEconomicCardViewModelBuilder economicEntity(@Nullable MarketEconomicEntity entity);

    MarketEconomicCardViewModelBuilder maxSize(int maxSize);

    MarketEconomicCardViewModelBuilder onBind(OnModelBoundListener<MarketEconomicCardViewModel, MarketEconomicCardView> onBinds);

    MarketEconomicCardViewModelBuilder onVisibilityStateChanged(OnModelUnboundListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener);

    MarketEconomicCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener);

    MarketEconomicCardViewModelBuilder onUnbind(OnModelVisibilityStateChangedListener<MarketEconomicCardViewModel, MarketEconomicCardView> listener);
}
