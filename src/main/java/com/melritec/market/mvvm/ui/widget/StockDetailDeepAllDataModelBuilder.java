/*
 * Declares the chainable setup calls for a StockDetailDeepAllDataViewModel, whose view is a
 * StockDetailDeepAllDataView. It offers three nullable data setters for the code, a StockDetail
 * and ChartData, several id overloads, four optional bind, unbind and visibility listeners, and a
 * span size override. Every method returns the builder, so a caller can chain setCode,
 * setChartData and id in one expression.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.market.mvvm.entity.ChartData;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder to create models for a StockDetailDeepAllDataViewModel.
 */
@EpoxyBuildScope
public interface StockDetailDeepAllDataModelBuilder {
    
    /**
     * All three data setters accept null.
     */
    StockDetailDeepAllDataModelBuilder setCode(@Nullable String code);
    
    StockDetailDeepAllDataModelBuilder setStockDetail(@Nullable StockDetail stockDetail);
    
    StockDetailDeepAllDataModelBuilder setChartData(@Nullable ChartData chartData);
    
    /**
     * The id overloads take numbers, one or more strings, a string with a long, or one or two
     * longs.
     */
    StockDetailDeepAllDataModelBuilder id(@androidx.annotation.Nullable Number... ids);
    
    /**
     * The listener types are fixed to StockDetailDeepAllDataViewModel and
     * StockDetailDeepAllDataView, so each listener is given that model and view types.
     */
    StockDetailDeepAllDataModelBuilder onBind(
            OnModelBoundListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> listener);
    
    StockDetailDeepAllDataModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    
    StockDetailDeepAllDataModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                          @androidx.annotation.Nullable CharSequence... otherKeys);
    
    StockDetailDeepAllDataModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    
    StockDetailDeepAllDataModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> l);
    
    StockDetailDeepAllDataModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> listener);
    
    StockDetailDeepAllDataModelBuilder onUnbind(
            OnModelUnboundListener<StockDetailDeepAllDataViewModel, StockDetailDeepAllDataView> listener);
    
    StockDetailDeepAllDataModelBuilder id(long key);
    
    StockDetailDeepAllDataModelBuilder id(long key1, long key2);
    
    /**
     * A null callback is accepted here.
     */
    StockDetailDeepAllDataModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
