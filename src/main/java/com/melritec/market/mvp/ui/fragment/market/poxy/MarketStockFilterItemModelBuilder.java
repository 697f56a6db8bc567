/*
 * Declares the chained setters used to configure a MarketStockFilterItemModel. Each method returns
 * the builder, so values, lifecycle listeners, ids and a span override can be set in one
 * expression. The stored values cover a scroll sync manager, a list of selected options, three
 * flags, a filter item, a position, and two Kotlin callbacks for checked and text changes.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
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

@EpoxyBuildScope
public interface MarketStockFilterItemModelBuilder {

    MarketStockFilterItemModelBuilder setScrollListener(@Nullable ScrollSyncManager scrollListener);

    MarketStockFilterItemModelBuilder setSelectedOptions(@Nullable ArrayList<String> selectedOptions);

    MarketStockFilterItemModelBuilder setSelected(boolean selected);

    MarketStockFilterItemModelBuilder setFilterItem(@Nullable ScreenerResultItem filterItem);

    /**
     * There is one id method per id shape: numbers, a single key, a key with more keys, a key with
     * a long, one long, or two longs.
     */
    MarketStockFilterItemModelBuilder idNumbers(@Nullable Number... ids);

    /**
     * The listener types are tied to MarketStockFilterItemModel and MarketStockFilterItem, so
     * callbacks receive that model and view.
     */
    MarketStockFilterItemModelBuilder setOnBoundListener(OnModelBoundListener<MarketStockFilterItemModel, MarketStockFilterItem> onModelBoundListener);

    MarketStockFilterItemModelBuilder setExpanded(boolean expanded);

    MarketStockFilterItemModelBuilder idCharSequence(@Nullable CharSequence key);

    MarketStockFilterItemModelBuilder idCharSequences(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketStockFilterItemModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondaryKey);

    MarketStockFilterItemModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> onModelVisibilityStateChangedListener);

    MarketStockFilterItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> onModelVisibilityChangedListener);

    MarketStockFilterItemModelBuilder setEnabled(boolean enabled);

    MarketStockFilterItemModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketStockFilterItemModel, MarketStockFilterItem> onModelUnboundListener);

    MarketStockFilterItemModelBuilder idLong(long id);

    MarketStockFilterItemModelBuilder idLongs(long firstId, long secondId);

    MarketStockFilterItemModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketStockFilterItemModelBuilder setPosition(int position);

    /**
     * Both callbacks are Kotlin Function1 values that return Unit, so a Java caller must return
     * Unit.INSTANCE. The checked callback receives a Boolean and the text callback receives a
     * String.
     */
    MarketStockFilterItemModelBuilder setOnCheckedChange(@Nullable Function1<? super Boolean, Unit> onCheckedChange);

    MarketStockFilterItemModelBuilder setOnTextChange(@Nullable Function1<? super String, Unit> onTextChange);
}
