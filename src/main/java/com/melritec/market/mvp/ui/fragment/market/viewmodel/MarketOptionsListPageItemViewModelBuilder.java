package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketOptionsListPageItemViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketOptionsListPageItemViewModelBuilder {
    MarketOptionsListPageItemViewModelBuilder setItemData(@Nullable MarketOptionsListDetailItem itemData);

    MarketOptionsListPageItemViewModelBuilder setTab(@Nullable MarketOptionsListIndexItem tab);

    MarketOptionsListPageItemViewModelBuilder layout(@LayoutRes int i);

    MarketOptionsListPageItemViewModelBuilder setBindListener(OnModelBoundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> bindListener);

    MarketOptionsListPageItemViewModelBuilder setUnbindListener(OnModelUnboundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> unbindListener);

    MarketOptionsListPageItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityStateChangedListener);

    MarketOptionsListPageItemViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityChangedListener);

    MarketOptionsListPageItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketOptionsListPageItemViewModelBuilder id(@androidx.annotation.Nullable Number... numberArr);

    MarketOptionsListPageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    MarketOptionsListPageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    MarketOptionsListPageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long j);

    MarketOptionsListPageItemViewModelBuilder id(long j, long j2);

    MarketOptionsListPageItemViewModelBuilder id(long j);
}
