package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/**
 * Builder of {@link MarketCommonEmptyViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketCommonEmptyViewModelBuilder {
    MarketCommonEmptyViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketCommonEmptyViewModelBuilder setOnBoundListener(OnModelBoundListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> onBindListener);

    MarketCommonEmptyViewModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> onUnbindListener);

    MarketCommonEmptyViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> onVisibilityChanged);

    MarketCommonEmptyViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> onVisibilityStateChanged);

    MarketCommonEmptyViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketCommonEmptyViewModelBuilder setTopMargin(int width);

    MarketCommonEmptyViewModelBuilder id(long id);

    MarketCommonEmptyViewModelBuilder id(long id1, long id2);

    MarketCommonEmptyViewModelBuilder id(@Nullable CharSequence key);

    MarketCommonEmptyViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MarketCommonEmptyViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketCommonEmptyViewModelBuilder id(@Nullable Number... ids);

    MarketCommonEmptyViewModelBuilder setMessage(@NotNull String message);

    MarketCommonEmptyViewModelBuilder setIconRes(int iconRes);
}
