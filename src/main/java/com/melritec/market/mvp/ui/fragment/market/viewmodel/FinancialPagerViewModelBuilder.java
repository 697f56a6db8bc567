package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link FinancialPagerViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface FinancialPagerViewModelBuilder {
    FinancialPagerViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    FinancialPagerViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<FinancialPagerViewModel, FinancialPagerView> listener);

    FinancialPagerViewModelBuilder onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    FinancialPagerViewModelBuilder onUnbind(OnModelUnboundListener<FinancialPagerViewModel, FinancialPagerView> listener);

    FinancialPagerViewModelBuilder onScrollStateChanged(OnModelVisibilityChangedListener<FinancialPagerViewModel, FinancialPagerView> listener);

    FinancialPagerViewModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<FinancialPagerViewModel, FinancialPagerView> listener);

    FinancialPagerViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);

    FinancialPagerViewModelBuilder paddingDp(@Dimension( unit = Dimension.DP ) int paddingDp);

    FinancialPagerViewModelBuilder paddingRes(@DimenRes int paddingRes);

    FinancialPagerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    FinancialPagerViewModelBuilder hasFixedSize(boolean hasFixedSize);

    FinancialPagerViewModelBuilder id(long id);

    FinancialPagerViewModelBuilder id(long id1, long id2);

    FinancialPagerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    FinancialPagerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    FinancialPagerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    FinancialPagerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    FinancialPagerViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    FinancialPagerViewModelBuilder layout(@LayoutRes int layoutRes);

    FinancialPagerViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
}
