package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.BitSet;
import java.util.List;

/**
 * Builder of {@link MarketIndustryTabLayoutModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndustryTabLayoutModelBuilder {
    MarketIndustryTabLayoutModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    MarketIndustryTabLayoutModelBuilder setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener);

    MarketIndustryTabLayoutModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener);

    MarketIndustryTabLayoutModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener);

    MarketIndustryTabLayoutModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> listener);

    MarketIndustryTabLayoutModelBuilder padding(@Nullable Carousel.Padding padding);

    MarketIndustryTabLayoutModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketIndustryTabLayoutModelBuilder paddingRes(@DimenRes int paddingRes);

    MarketIndustryTabLayoutModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketIndustryTabLayoutModelBuilder layout(@LayoutRes int layoutRes);

    MarketIndustryTabLayoutModelBuilder hasFixedSize(boolean hasFixedSize);

    MarketIndustryTabLayoutModelBuilder id(long id);

    MarketIndustryTabLayoutModelBuilder id(long id, long id2);

    MarketIndustryTabLayoutModelBuilder id(@Nullable CharSequence key);

    MarketIndustryTabLayoutModelBuilder id(@Nullable CharSequence key, long id);

    MarketIndustryTabLayoutModelBuilder id(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys);

    MarketIndustryTabLayoutModelBuilder id(@Nullable Number... keys);

    MarketIndustryTabLayoutModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    MarketIndustryTabLayoutModelBuilder models(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models);
}
