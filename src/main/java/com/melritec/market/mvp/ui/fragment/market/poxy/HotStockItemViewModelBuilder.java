package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.market.mvp.model.entity.HotItemEntry;

/**
 * Builder methods for the hot stock item model.
 */
@EpoxyBuildScope
public interface HotStockItemViewModelBuilder {

    HotStockItemViewModelBuilder setPositionIndex(int positionIndex);

    HotStockItemViewModelBuilder setHighlighted(boolean highlighted);

    HotStockItemViewModelBuilder idNumbers(@Nullable Number... keys);

    HotStockItemViewModelBuilder setDisplayMode(int displayMode);

    HotStockItemViewModelBuilder setOnBoundListener(com.airbnb.epoxy.u0_2<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder setExpanded(boolean expanded);

    HotStockItemViewModelBuilder idCharSequence(@Nullable CharSequence key);

    HotStockItemViewModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys);

    HotStockItemViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

    HotStockItemViewModelBuilder setOnVisibilityStateChangedListener(b1_2<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder setOnVisibilityChangedListener(a1_2<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder setOnUnboundListener(z0_2<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder idLong(long id);

    HotStockItemViewModelBuilder idLongs(long id, long id2);

    /**
     * The override callback replaces the default span size for this row.
     */
    HotStockItemViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.s_2.c spanSizeCallback);

    /**
     * Item may be null; the model is expected to handle a missing entry.
     */
    HotStockItemViewModelBuilder setItem(@org.jetbrains.annotations.Nullable HotItemEntry item);

    HotStockItemViewModelBuilder setIndex(int index);
}
