package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.IndustrialChainModel;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Builder of {@link MarketIndustryChainModelViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndustryChainModelBuilder {
    MarketIndustryChainModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketIndustryChainModelBuilder models(@NotNull List<IndustrialChainModel> models);

    MarketIndustryChainModelBuilder id(long id2);

    MarketIndustryChainModelBuilder id(long id2, long id3);

    MarketIndustryChainModelBuilder id(@Nullable CharSequence key);

    MarketIndustryChainModelBuilder id(@Nullable CharSequence key, long id2);

    MarketIndustryChainModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

    MarketIndustryChainModelBuilder id(@Nullable Number... val);

    MarketIndustryChainModelBuilder layout(@LayoutRes int layoutRes);

    MarketIndustryChainModelBuilder onBoundListener(OnModelBoundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener);

    MarketIndustryChainModelBuilder onUnboundListener(OnModelUnboundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener);

    MarketIndustryChainModelBuilder onVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener);

    MarketIndustryChainModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener);
}
