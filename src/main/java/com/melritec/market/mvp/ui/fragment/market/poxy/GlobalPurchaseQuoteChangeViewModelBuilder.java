/*
 * Declares the chained configuration calls for a GlobalPurchaseQuoteChangeView list item model: an
 * optional label, the id forms, bind, unbind and visibility listeners, and a span size override.
 * Every method returns a builder, so calls can be strung together in one expression before the
 * model joins a list.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks this as a builder scope for Epoxy's Kotlin builder DSL, so nested builder
 * lambdas reach only the innermost receiver.
 */
@EpoxyBuildScope
public interface GlobalPurchaseQuoteChangeViewModelBuilder {
    GlobalPurchaseQuoteChangeViewModelBuilder setLabel(@Nullable String label);

    GlobalPurchaseQuoteChangeViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... others);

    GlobalPurchaseQuoteChangeViewModelBuilder onBind(OnModelBoundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener);

    GlobalPurchaseQuoteChangeViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Takes a prefix plus any number of keys, so several string parts together form one item id.
     */
    GlobalPurchaseQuoteChangeViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence prefix, @androidx.annotation.Nullable CharSequence... keys);

    GlobalPurchaseQuoteChangeViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence prefix, long key);

    GlobalPurchaseQuoteChangeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener);

    GlobalPurchaseQuoteChangeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener);

    GlobalPurchaseQuoteChangeViewModelBuilder onUnbind(OnModelUnboundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener);

    GlobalPurchaseQuoteChangeViewModelBuilder idLong(long key);

    GlobalPurchaseQuoteChangeViewModelBuilder idLongPair(long first, long second);

    GlobalPurchaseQuoteChangeViewModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
