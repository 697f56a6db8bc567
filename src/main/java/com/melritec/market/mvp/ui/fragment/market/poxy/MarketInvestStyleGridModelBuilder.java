package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketInvestStyleGridViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketInvestStyleGridModelBuilder {
    MarketInvestStyleGridModelBuilder setHasFixedSize(boolean hasFixedSize);

    MarketInvestStyleGridModelBuilder setWidthRatio(float ratio);

    MarketInvestStyleGridModelBuilder setInitialPrefetchItemCount(int spanCount);

    MarketInvestStyleGridModelBuilder setPaddingDimension(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketInvestStyleGridModelBuilder setPadding(@Nullable Carousel.Padding padding);

    MarketInvestStyleGridModelBuilder setPaddingRes(@DimenRes int paddingRes);

    MarketInvestStyleGridModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    MarketInvestStyleGridModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    MarketInvestStyleGridModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketInvestStyleGridModelBuilder layout(@LayoutRes int layoutRes);

    MarketInvestStyleGridModelBuilder id(long id);

    MarketInvestStyleGridModelBuilder id(long id1, long id2);

    MarketInvestStyleGridModelBuilder id(@Nullable CharSequence key);

    MarketInvestStyleGridModelBuilder id(@Nullable CharSequence key, long id1);

    MarketInvestStyleGridModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketInvestStyleGridModelBuilder id(@Nullable Number... ids);

    MarketInvestStyleGridModelBuilder onModelBound(OnModelBoundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);

    MarketInvestStyleGridModelBuilder onModelUnbound(OnModelUnboundListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);

    MarketInvestStyleGridModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);

    MarketInvestStyleGridModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketInvestStyleGridViewModel, MarketInvestStyleGridView> listener);
}
