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
import com.melritec.market.mvvm.entity.IndustrySortIndicators;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketIndustryTabChildViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndustryTabModelBuilder {
    MarketIndustryTabModelBuilder setHotTab(@NotNull List<IndustrySortIndicators> hotTab);

    MarketIndustryTabModelBuilder setNight(boolean night);

    MarketIndustryTabModelBuilder setCurrentIndex(int currentIndex);

    MarketIndustryTabModelBuilder setChildClickListener(@Nullable MarketIndustryTabChildView.OnChildClickListener childClickListener);

    MarketIndustryTabModelBuilder setOnBoundListener(OnModelBoundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onBoundListener);

    MarketIndustryTabModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onUnboundListener);

    MarketIndustryTabModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onVisibilityChangedListener);

    MarketIndustryTabModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onVisibilityStateChangedListener);

    MarketIndustryTabModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketIndustryTabModelBuilder id(long id);

    MarketIndustryTabModelBuilder id(long id1, long id2);

    MarketIndustryTabModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketIndustryTabModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketIndustryTabModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketIndustryTabModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketIndustryTabModelBuilder layout(@LayoutRes int res);
}
