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
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketRankPoxyModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketRankPoxyModelBuilder {
    MarketRankPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener);

    MarketRankPoxyModelBuilder setRankIndicator(@Nullable List<MarketRankFirstTag> rankIndicator);

    MarketRankPoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MarketRankPoxyModelBuilder setCurrentIndex(int currentIndex);

    MarketRankPoxyModelBuilder id(long id);

    MarketRankPoxyModelBuilder id(long id1, long id2);

    MarketRankPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketRankPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketRankPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketRankPoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketRankPoxyModelBuilder layout(@LayoutRes int layoutRes);

    MarketRankPoxyModelBuilder setMChildListener(@Nullable MarketRankPoxy.OnRankTabListener mChildListener);

    MarketRankPoxyModelBuilder onBind(OnModelBoundListener<MarketRankPoxyModel, MarketRankPoxy> listener);

    MarketRankPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketRankPoxyModel, MarketRankPoxy> listener);

    MarketRankPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener);
}
