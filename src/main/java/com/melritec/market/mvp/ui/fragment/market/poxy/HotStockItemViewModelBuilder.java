/*
 * Declares the chainable setters for a hot stock list item model. Every method returns
 * HotStockItemViewModelBuilder, so attribute, id and listener calls can be strung together in one
 * expression. The id overloads accept numbers, a char sequence, a prefix plus char sequences, a
 * char sequence plus a long, one long or two longs. The listener setters are typed to
 * HotStockItemViewThingModel and HotStockItemViewThing as they stand. The @EpoxyBuildScope
 * annotation marks the interface as a scope for Epoxy's builder calls.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvp.model.entity.HotItemEntry;

/**
 * Builder methods for the hot stock item model.
 */
@EpoxyBuildScope
public interface HotStockItemViewModelBuilder {

    HotStockItemViewModelBuilder setPositionIndex(int positionIndex);

    HotStockItemViewModelBuilder setHighlighted(boolean highlighted);

    /**
     * The varargs array is annotated nullable, so callers may pass null instead of a set of number
     * keys.
     */
    HotStockItemViewModelBuilder idNumbers(@Nullable Number... keys);

    HotStockItemViewModelBuilder setDisplayMode(int displayMode);

    /**
     * The bound listener is typed by the model class and its view, so the callback receives both
     * when it fires.
     */
    HotStockItemViewModelBuilder setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder setExpanded(boolean expanded);

    HotStockItemViewModelBuilder idCharSequence(@Nullable CharSequence key);

    /**
     * The prefix and the trailing keys are both annotated nullable.
     */
    HotStockItemViewModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys);

    HotStockItemViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

    HotStockItemViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder setOnUnboundListener(OnModelUnboundListener<HotStockItemViewThingModel, HotStockItemViewThing> listener);

    HotStockItemViewModelBuilder idLong(long id);

    HotStockItemViewModelBuilder idLongs(long id, long id2);

    HotStockItemViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The entry uses the JetBrains nullable annotation, so a null item is an accepted argument.
     */
    HotStockItemViewModelBuilder setItem(@org.jetbrains.annotations.Nullable HotItemEntry item);

    HotStockItemViewModelBuilder setIndex(int index);
}
