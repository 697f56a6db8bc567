/*
 * Declares the chainable setters that configure a DailyReportScreenerItemModel: nullable data, the
 * ids, four optional listeners and a span size override. Each method returns the builder, so calls
 * can be chained. DailyReportScreenerItemModel implements the interface and returns itself from
 * each call.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvvm.entity.ScreenerStocks;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder to create models for a DailyReportScreenerItemModel.
 */
@EpoxyBuildScope
public interface DailyReportScreenerItemModelBuilder {
    
    /**
     * Null is accepted and reaches the view unchanged when the model is bound.
     */
    DailyReportScreenerItemModelBuilder setData(@Nullable ScreenerStocks data);
    
    /**
     * The id overloads accept numbers, one or more strings, a string with a long, or one or two
     * longs. DailyReportScreenerItemModel forwards each one to the matching EpoxyModel.id
     * overload.
     */
    DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable Number... ids);
    
    DailyReportScreenerItemModelBuilder onBind(
            OnModelBoundListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener);
    
    DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    
    DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                           @androidx.annotation.Nullable CharSequence... otherKeys);
    
    DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    
    DailyReportScreenerItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> l);
    
    DailyReportScreenerItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener);
    
    DailyReportScreenerItemModelBuilder onUnbind(
            OnModelUnboundListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener);
    
    DailyReportScreenerItemModelBuilder id(long key);
    
    DailyReportScreenerItemModelBuilder id(long key1, long key2);
    
    DailyReportScreenerItemModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
