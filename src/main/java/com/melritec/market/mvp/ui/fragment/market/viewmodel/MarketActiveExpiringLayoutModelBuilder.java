package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Builder of {@link MarketActiveExpiringLayoutModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketActiveExpiringLayoutModelBuilder {
    MarketActiveExpiringLayoutModelBuilder hasFixedSize(boolean hasFixedSize);

    MarketActiveExpiringLayoutModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    MarketActiveExpiringLayoutModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    MarketActiveExpiringLayoutModelBuilder paddingRes(@DimenRes int paddingRes);

    MarketActiveExpiringLayoutModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketActiveExpiringLayoutModelBuilder padding(@Nullable Carousel.Padding padding);

    MarketActiveExpiringLayoutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    MarketActiveExpiringLayoutModelBuilder id(long p0);

    MarketActiveExpiringLayoutModelBuilder id(long p0, long p1);

    MarketActiveExpiringLayoutModelBuilder id(@Nullable CharSequence p0);

    MarketActiveExpiringLayoutModelBuilder id(@Nullable CharSequence p0, long p1);

    MarketActiveExpiringLayoutModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    MarketActiveExpiringLayoutModelBuilder id(@Nullable Number... p0);

    MarketActiveExpiringLayoutModelBuilder layout(@LayoutRes int layoutRes);

    MarketActiveExpiringLayoutModelBuilder onBind(OnModelBoundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0);

    MarketActiveExpiringLayoutModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    MarketActiveExpiringLayoutModelBuilder onUnbind(OnModelUnboundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0);

    MarketActiveExpiringLayoutModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0);

    MarketActiveExpiringLayoutModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0);
}
