package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/** The builder of MarketRankListViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface MarketRankListViewModelBuilder {
    MarketRankListViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    MarketRankListViewModelBuilder setPadding(@Nullable Carousel.Padding padding);
    MarketRankListViewModelBuilder setPaddingRes(@DimenRes int paddingRes);
    MarketRankListViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);
    MarketRankListViewModelBuilder setHasFixedSize(boolean hasFixedSize);
    MarketRankListViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);
    MarketRankListViewModelBuilder onBind(OnModelBoundListener<MarketRankListViewModel, MarketRankListView> clickListener);
    MarketRankListViewModelBuilder onUnbind(OnModelUnboundListener<MarketRankListViewModel, MarketRankListView> unboundListener);
    MarketRankListViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankListViewModel, MarketRankListView> visibilityChangedListener);
    MarketRankListViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankListViewModel, MarketRankListView> visibilityStateChangedListener);
    MarketRankListViewModelBuilder reset();
    MarketRankListViewModelBuilder show();
    MarketRankListViewModelBuilder show(boolean hasStableIds);
    MarketRankListViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spans);
    MarketRankListViewModelBuilder hide();
    MarketRankListViewModelBuilder id(long id);
    MarketRankListViewModelBuilder id(long id1, long id2);
    MarketRankListViewModelBuilder id(@Nullable CharSequence key);
    MarketRankListViewModelBuilder id(@Nullable CharSequence key, long value);
    MarketRankListViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... value);
    MarketRankListViewModelBuilder id(@Nullable Number... key);
    MarketRankListViewModelBuilder layout(@LayoutRes int layoutRes);
    MarketRankListViewModelBuilder setMargin(@NotNull int[] margin);
    MarketRankListViewModelBuilder setPaddingDp(int paddingDp);
}
