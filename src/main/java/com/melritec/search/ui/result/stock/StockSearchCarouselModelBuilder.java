/*
 * Declares the chainable setup calls for the carousel row, implemented by
 * StockSearchCarouselModel, where each call stores one value or id and returns the same model.
 */
package com.melritec.search.ui.result.stock;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.uiLib.epoxy.CommonCarousel;

import java.util.List;

@EpoxyBuildScope
public interface StockSearchCarouselModelBuilder {
    StockSearchCarouselModelBuilder ids(@Nullable Number ... numbers);

    StockSearchCarouselModelBuilder setBoundListener(OnModelBoundListener<StockSearchCarouselModel, CommonCarousel> listener);

    StockSearchCarouselModelBuilder id(@Nullable CharSequence charSequence);

    StockSearchCarouselModelBuilder idStrings(@Nullable CharSequence charSequence, @Nullable CharSequence ... charSequences);

    StockSearchCarouselModelBuilder idWithLong(@Nullable CharSequence charSequence, long l);

    /**
     * The model stores this in its visibilityChangedListener field and calls it from unbind after
     * the superclass.
     */
    StockSearchCarouselModelBuilder setUnboundListener(OnModelUnboundListener<StockSearchCarouselModel, CommonCarousel> listener);

    /**
     * The model stores this in its unboundListener field and calls it from
     * onVisibilityStateChanged before the superclass.
     */
    StockSearchCarouselModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockSearchCarouselModel, CommonCarousel> listener);

    /**
     * The model stores this in its visibilityStateChangedListener field and calls it from
     * onVisibilityChanged before the superclass.
     */
    StockSearchCarouselModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<StockSearchCarouselModel, CommonCarousel> listener);

    StockSearchCarouselModelBuilder idLong(long l);

    StockSearchCarouselModelBuilder idLongs(long l, long l2);

    StockSearchCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback c);

    StockSearchCarouselModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The list takes part in the model's equals and hashCode, so a changed list makes the row
     * compare unequal.
     */
    StockSearchCarouselModelBuilder setModels(List<EpoxyModel<?>> models);
}
