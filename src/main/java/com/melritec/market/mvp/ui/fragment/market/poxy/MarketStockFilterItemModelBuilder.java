package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.market.mvp.model.entity.ScreenerResultItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketStockFilterItemModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketStockFilterItemModelBuilder {
    MarketStockFilterItemModelBuilder setOnTextChange(@Nullable Function1<? super String, Unit> clickListener);

    MarketStockFilterItemModelBuilder setScrollListener(@Nullable ScrollSyncManager track);

    MarketStockFilterItemModelBuilder setEnabled(boolean enabled);

    MarketStockFilterItemModelBuilder setOnBoundListener(OnModelBoundListener<MarketStockFilterItemModel, MarketStockFilterItem> listener);

    MarketStockFilterItemModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketStockFilterItemModel, MarketStockFilterItem> listener);

    MarketStockFilterItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> listener);

    MarketStockFilterItemModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> listener);

    MarketStockFilterItemModelBuilder setPosition(int p);

    MarketStockFilterItemModelBuilder setExpanded(boolean expand);

    MarketStockFilterItemModelBuilder setFilterItem(@Nullable ScreenerResultItem item);

    MarketStockFilterItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketStockFilterItemModelBuilder setSelected(boolean select);

    MarketStockFilterItemModelBuilder setSelectedOptions(@Nullable ArrayList<String> counterId);

    MarketStockFilterItemModelBuilder id(long id);

    MarketStockFilterItemModelBuilder id(long id, long subId);

    MarketStockFilterItemModelBuilder id(@androidx.annotation.Nullable CharSequence title);

    MarketStockFilterItemModelBuilder id(@androidx.annotation.Nullable CharSequence title, long id);

    MarketStockFilterItemModelBuilder id(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles);

    MarketStockFilterItemModelBuilder id(@androidx.annotation.Nullable Number... value);

    MarketStockFilterItemModelBuilder layout(@LayoutRes int layoutRes);

    MarketStockFilterItemModelBuilder setOnCheckedChange(@Nullable Function1<? super Boolean, Unit> clickListener);
}
