/*
 * Declares the chainable setters for configuring an IndustryStockType1Model, which implements
 * every method and returns itself so that calls can be strung together. Each id variant maps to
 * one EpoxyModel id overload, and setLayoutRes and setSpanSizeOverride forward to layout and
 * spanSizeOverride.
 */
package com.melritec.market.mvp.ui.widget.industry;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * The annotation marks this builder for Epoxy's Kotlin model-building scope.
 */
@EpoxyBuildScope
public interface IndustryStockType1ModelBuilder {
    /**
     * null is accepted and is later passed to the view as is; without this call the name stays "".
     */
    IndustryStockType1ModelBuilder setTypeName(@Nullable String typeName);

    IndustryStockType1ModelBuilder idNumbers(@androidx.annotation.Nullable Number... numbers);

    IndustryStockType1ModelBuilder setBindListener(OnModelBoundListener<IndustryStockType1Model, IndustryStockType1View> listener);

    IndustryStockType1ModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    IndustryStockType1ModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence firstKey, @androidx.annotation.Nullable CharSequence... subsequentKeys);

    IndustryStockType1ModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondId);

    IndustryStockType1ModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType1Model, IndustryStockType1View> listener);

    IndustryStockType1ModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType1Model, IndustryStockType1View> listener);

    IndustryStockType1ModelBuilder setDetachListener(OnModelUnboundListener<IndustryStockType1Model, IndustryStockType1View> listener);

    IndustryStockType1ModelBuilder idLong(long id);

    IndustryStockType1ModelBuilder idLongs(long firstId, long secondId);

    IndustryStockType1ModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Replaces the default item_industry_stock_type_1 layout on the model.
     */
    IndustryStockType1ModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
