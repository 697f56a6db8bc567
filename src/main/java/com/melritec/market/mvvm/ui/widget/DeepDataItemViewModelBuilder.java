/*
 * Declares the chained setters that configure a DeepDataItemViewModel with an id, a span size
 * override, listeners for bind, visibility and unbind, a position and a DeepDataStockItem. Each
 * method returns the builder, so a caller can chain calls in one expression.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.DeepDataStockItem;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface DeepDataItemViewModelBuilder {

    /**
     * The id overloads differ only in what they combine into the model id: one long, two longs, a
     * key, a key with a long, a key with more keys, or several numbers.
     */
    DeepDataItemViewModelBuilder id(long id);

    DeepDataItemViewModelBuilder id(long id1, long id2);

    DeepDataItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    DeepDataItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    DeepDataItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... idGroups);

    DeepDataItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Passing null drops the override, and the model's own getSpanSize decides the span.
     */
    DeepDataItemViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set the listener that will be called when the model is fully bound to a view.
     */
    DeepDataItemViewModelBuilder setClickListener(OnModelBoundListener<DeepDataItemViewModel, DeepDataItemView> listener);


    /**
     * Receives the visibility state as an int code for each change.
     */
    DeepDataItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<DeepDataItemViewModel, DeepDataItemView> listener);

    /**
     * Receives percent and pixel visibility for both height and width.
     */
    DeepDataItemViewModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<DeepDataItemViewModel, DeepDataItemView> listener);

    /**
     * Takes the OnModelUnboundListener listener type, the one the other builders pass to onDetached.
     */
    DeepDataItemViewModelBuilder setUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<DeepDataItemViewModel, DeepDataItemView> listener);

    /**
     * Sets the int position that the model carries.
     */
    DeepDataItemViewModelBuilder position(int position);

    /**
     * Null is accepted, so a caller may clear the item.
     */
    DeepDataItemViewModelBuilder stockItem(@Nullable DeepDataStockItem stockItem);

}
