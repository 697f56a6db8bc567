/*
 * Declares the chained setters that configure an HKEtfStockItemViewModel with an id, a span size
 * override, listeners for bind, visibility and unbind, and the EtfStock it shows. Each method
 * returns the builder, so calls can chain.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.EtfStock;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface HKEtfStockItemViewModelBuilder {

    /**
     * The id overloads differ only in what they combine into the model id: longs, a key, a key
     * with a long or more keys, or numbers.
     */
    HKEtfStockItemViewModelBuilder id(long id);

    HKEtfStockItemViewModelBuilder id(long id1, long id2);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... idGroups);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Passing null drops the override, and the model's own getSpanSize decides the span.
     */
    HKEtfStockItemViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set the listener that will be called when the model is fully bound to a view.
     */
    HKEtfStockItemViewModelBuilder setClickListener(OnModelBoundListener<HKEtfStockItemViewModel, HKEtfStockItemView> listener);


    /**
     * Receives the visibility state as an int code for each change.
     */
    HKEtfStockItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HKEtfStockItemViewModel, HKEtfStockItemView> listener);

    /**
     * Receives percent and pixel visibility for height and width.
     */
    HKEtfStockItemViewModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<HKEtfStockItemViewModel, HKEtfStockItemView> listener);

    /**
     * Takes the OnModelUnboundListener listener type, the one the other builders pass to onDetached.
     */
    HKEtfStockItemViewModelBuilder setUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<HKEtfStockItemViewModel, HKEtfStockItemView> listener);

    /**
     * Null is accepted, so the stock can be cleared.
     */
    HKEtfStockItemViewModelBuilder etfStock(@Nullable EtfStock etfStock);

}
