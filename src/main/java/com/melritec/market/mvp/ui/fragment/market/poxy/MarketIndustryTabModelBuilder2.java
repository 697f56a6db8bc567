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
import com.melritec.market.mvvm.entity.IndustrySortIndicators;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketIndustryTabModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndustryTabModelBuilder2 {
    MarketIndustryTabModelBuilder2 setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabModel, MarketIndustryTab> listener);

    MarketIndustryTabModelBuilder2 setIndex(int index);

    MarketIndustryTabModelBuilder2 spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIndustryTabModelBuilder2 setSortIndicators(@Nullable IndustrySortIndicators tabBean);

    MarketIndustryTabModelBuilder2 setSortListener(@Nullable Function1<? super IndustrySortIndicators, Unit> clickListener);

    MarketIndustryTabModelBuilder2 id(long id);

    MarketIndustryTabModelBuilder2 id(long id, long subId);

    MarketIndustryTabModelBuilder2 id(@androidx.annotation.Nullable CharSequence title);

    MarketIndustryTabModelBuilder2 id(@androidx.annotation.Nullable CharSequence title, long id);

    MarketIndustryTabModelBuilder2 id(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles);

    MarketIndustryTabModelBuilder2 id(@androidx.annotation.Nullable Number... value);

    MarketIndustryTabModelBuilder2 setSortable(boolean b);

    MarketIndustryTabModelBuilder2 layout(@LayoutRes int layoutRes);

    MarketIndustryTabModelBuilder2 setOnBoundListener(OnModelBoundListener<MarketIndustryTabModel, MarketIndustryTab> listener);

    MarketIndustryTabModelBuilder2 setOnUnboundListener(OnModelUnboundListener<MarketIndustryTabModel, MarketIndustryTab> listener);

    MarketIndustryTabModelBuilder2 setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryTabModel, MarketIndustryTab> listener);
}
