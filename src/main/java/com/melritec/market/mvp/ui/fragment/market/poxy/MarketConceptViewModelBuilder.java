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
import java.util.BitSet;
import java.util.List;

/**
 * Builder of {@link MarketConceptViewModel2}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketConceptViewModelBuilder {
    MarketConceptViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    MarketConceptViewModelBuilder setOnModelBoundListener(OnModelBoundListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setPadding(@Nullable Carousel.Padding padding);

    MarketConceptViewModelBuilder setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketConceptViewModelBuilder setPaddingRes(@DimenRes int paddingRes);

    MarketConceptViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MarketConceptViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    MarketConceptViewModelBuilder id(long id);

    MarketConceptViewModelBuilder id(long id, long id2);

    MarketConceptViewModelBuilder id(@Nullable CharSequence key);

    MarketConceptViewModelBuilder id(@Nullable CharSequence key, long value);

    MarketConceptViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketConceptViewModelBuilder id(@Nullable Number... ids);

    MarketConceptViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    MarketConceptViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketConceptViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
}
