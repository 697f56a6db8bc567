package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketRankDataHeaderPoxyModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketRankDataHeaderPoxyModelBuilder {
    MarketRankDataHeaderPoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketRankDataHeaderPoxyModelBuilder titleName1(@Nullable String str);

    MarketRankDataHeaderPoxyModelBuilder titleName2(@Nullable String str);

    MarketRankDataHeaderPoxyModelBuilder id(long id);

    MarketRankDataHeaderPoxyModelBuilder id(long id1, long id2);

    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketRankDataHeaderPoxyModelBuilder layout(@LayoutRes int layoutRes);

    MarketRankDataHeaderPoxyModelBuilder onBind(OnModelBoundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelBoundListener);

    MarketRankDataHeaderPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelUnboundListener);

    MarketRankDataHeaderPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityChangedListener);

    MarketRankDataHeaderPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankDataHeaderPoxyModel, MarketRankDataHeaderPoxy> onModelVisibilityStateChangedListener);
}
