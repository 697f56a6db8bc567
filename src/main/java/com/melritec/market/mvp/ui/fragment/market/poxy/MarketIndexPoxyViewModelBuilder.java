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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.GlobalHotETFData;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketIndexPoxyViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndexPoxyViewModelBuilder {
    MarketIndexPoxyViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    MarketIndexPoxyViewModelBuilder globalHotDataList(@Nullable List<? extends GlobalHotETFData> globalHotDataList);

    MarketIndexPoxyViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketIndexPoxyViewModelBuilder ratio(float ratio);

    MarketIndexPoxyViewModelBuilder spanCount(int initialPrefetchItemCount);

    MarketIndexPoxyViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> visibilityStateChangedListener);

    MarketIndexPoxyViewModelBuilder layoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    MarketIndexPoxyViewModelBuilder onUnbind(OnModelUnboundListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener);

    MarketIndexPoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener);

    MarketIndexPoxyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndexPoxyViewModel, MarketIndexPoxyView> listener);

    MarketIndexPoxyViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);

    MarketIndexPoxyViewModelBuilder paddingPx(@Dimension(unit = Dimension.DP) int paddingPx);

    MarketIndexPoxyViewModelBuilder paddingRes(@DimenRes int paddingRes);

    MarketIndexPoxyViewModelBuilder setNight(boolean hasFixedSize);

    MarketIndexPoxyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIndexPoxyViewModelBuilder setPosition(int position);

    MarketIndexPoxyViewModelBuilder id(long id);

    MarketIndexPoxyViewModelBuilder id(long high, long low);

    MarketIndexPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketIndexPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long hash);

    MarketIndexPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... suffixes);

    MarketIndexPoxyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
