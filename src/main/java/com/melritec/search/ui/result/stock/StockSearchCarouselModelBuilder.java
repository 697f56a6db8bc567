package com.melritec.search.ui.result.stock;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.common.uiLib.epoxy.CommonCarousel;

import java.util.List;

@EpoxyBuildScope
public interface StockSearchCarouselModelBuilder {
    StockSearchCarouselModelBuilder ids(@Nullable Number ... numbers);

    StockSearchCarouselModelBuilder setBoundListener(u0_2<StockSearchCarouselModel, CommonCarousel> listener);

    StockSearchCarouselModelBuilder id(@Nullable CharSequence charSequence);

    StockSearchCarouselModelBuilder idStrings(@Nullable CharSequence charSequence, @Nullable CharSequence ... charSequences);

    StockSearchCarouselModelBuilder idWithLong(@Nullable CharSequence charSequence, long l);

    StockSearchCarouselModelBuilder setUnboundListener(b1_2<StockSearchCarouselModel, CommonCarousel> listener);

    StockSearchCarouselModelBuilder setVisibilityStateChangedListener(a1_2<StockSearchCarouselModel, CommonCarousel> listener);

    StockSearchCarouselModelBuilder setOnVisibilityChangedListener(z0_2<StockSearchCarouselModel, CommonCarousel> listener);

    StockSearchCarouselModelBuilder idLong(long l);

    StockSearchCarouselModelBuilder idLongs(long l, long l2);

    StockSearchCarouselModelBuilder spanSizeOverride(@Nullable s_2.c c);

    StockSearchCarouselModelBuilder layout(@LayoutRes int layoutRes);

    StockSearchCarouselModelBuilder setModels(List<s_2<?>> models);
}
