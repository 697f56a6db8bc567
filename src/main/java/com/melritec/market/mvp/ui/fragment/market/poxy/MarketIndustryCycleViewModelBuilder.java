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
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.BitSet;
import java.util.List;

/**
 * Builder of {@link MarketIndustryCycleViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndustryCycleViewModelBuilder {
    MarketIndustryCycleViewModelBuilder id(@Nullable Number... _epoxyIds);

    MarketIndustryCycleViewModelBuilder id(long id);

    MarketIndustryCycleViewModelBuilder id(long id1, long id2);

    MarketIndustryCycleViewModelBuilder id(@Nullable CharSequence key);

    MarketIndustryCycleViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketIndustryCycleViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIndustryCycleViewModelBuilder id(@Nullable CharSequence key, long id);

    MarketIndustryCycleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketIndustryCycleViewModelBuilder hasFixedSize(boolean hasFixedSize);

    MarketIndustryCycleViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    MarketIndustryCycleViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    MarketIndustryCycleViewModelBuilder paddingRes(@DimenRes int paddingRes);

    MarketIndustryCycleViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketIndustryCycleViewModelBuilder padding(@Nullable Carousel.Padding padding);

    MarketIndustryCycleViewModelBuilder models(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models);

    MarketIndustryCycleViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener);

    MarketIndustryCycleViewModelBuilder onUnbind(OnModelUnboundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener);

    MarketIndustryCycleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener);

    MarketIndustryCycleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener);
}
