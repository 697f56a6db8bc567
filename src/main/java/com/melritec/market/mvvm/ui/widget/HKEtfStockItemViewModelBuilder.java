package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.melritec.market.mvvm.entity.EtfStock;

import org.jetbrains.annotations.Nullable;

/**
 * Chained setters for HKEtfStockItemViewModel; each call returns the builder.
 */
@EpoxyBuildScope
public interface HKEtfStockItemViewModelBuilder {

    /**
     * Id overloads; the same item should always get the same key.
     */
    HKEtfStockItemViewModelBuilder id(long id);

    HKEtfStockItemViewModelBuilder id(long id1, long id2);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... idGroups);

    HKEtfStockItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    HKEtfStockItemViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable s_2.c spanSizeOverride);

    /**
     * Set the listener that will be called when the model is fully bound to a view.
     */
    HKEtfStockItemViewModelBuilder setClickListener(u0_2<HKEtfStockItemViewModel, HKEtfStockItemView> listener);


    HKEtfStockItemViewModelBuilder setVisibilityStateChangedListener(b1_2<HKEtfStockItemViewModel, HKEtfStockItemView> listener);

    HKEtfStockItemViewModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.a1_2<HKEtfStockItemViewModel, HKEtfStockItemView> listener);

    /**
     * Takes the z0_2 listener type, the one the other builders pass to onDetached.
     */
    HKEtfStockItemViewModelBuilder setUnboundListener(com.airbnb.epoxy.z0_2<HKEtfStockItemViewModel, HKEtfStockItemView> listener);

    /**
     * Null is allowed by the annotation.
     */
    HKEtfStockItemViewModelBuilder etfStock(@Nullable EtfStock etfStock);

}
