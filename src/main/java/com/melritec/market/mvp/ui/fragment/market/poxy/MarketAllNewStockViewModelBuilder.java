/*
 * Declares the chainable setters for a list item whose model is MarketAllNewStockViewModel and
 * whose view is MarketAllNewStockModelView. Each setter returns the builder, so data, identity and
 * listeners can be set in one expression. @EpoxyBuildScope marks it as an Epoxy DSL scope, which
 * keeps calls inside nested builder blocks from resolving to an outer builder. ids, stringId,
 * stringIds, stringIdWithLong, longId and longIds are alternative ways to give the item its stable
 * id.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvp.model.entity.IpoEntryList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketAllNewStockViewModelBuilder {

    MarketAllNewStockViewModelBuilder stockCode(@Nullable String stockCode);

    MarketAllNewStockViewModelBuilder ipoEntryList(@Nullable IpoEntryList ipoEntryList);

    MarketAllNewStockViewModelBuilder newStock(@Nullable Boolean newStock);

    /**
     * The numbers together make up one identity, so an id can be built from several parts; the
     * array itself is annotated nullable.
     */
    MarketAllNewStockViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    MarketAllNewStockViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener);

    MarketAllNewStockViewModelBuilder selected(boolean selected);

    MarketAllNewStockViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence id);

    MarketAllNewStockViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketAllNewStockViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence key, long otherKey);

    MarketAllNewStockViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener);

    MarketAllNewStockViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener);

    MarketAllNewStockViewModelBuilder expanded(boolean expanded);

    MarketAllNewStockViewModelBuilder onUnbind(OnModelUnboundListener<MarketAllNewStockViewModel, MarketAllNewStockModelView> listener);

    MarketAllNewStockViewModelBuilder longId(long id);

    MarketAllNewStockViewModelBuilder longIds(long idPart1, long idPart2);

    MarketAllNewStockViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a layout resource id, so this item can be given a layout other than its default.
     */
    MarketAllNewStockViewModelBuilder layoutRes(@LayoutRes int layoutRes);

    /**
     * A Kotlin four-argument callback with parameter types String, String, Integer, String that
     * returns Unit; the parameter is nullable.
     */
    MarketAllNewStockViewModelBuilder onSubscribeClick(@Nullable Function4<? super String, ? super String, ? super Integer, ? super String, Unit> onSubscribeClick);

}
