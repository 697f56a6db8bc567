/*
 * Declares the chainable setup calls for a TemperatureChartAndTitleBarViewModel shown in a
 * TemperatureChartAndTitleBarView. It covers a nullable list of TemperatureHistoryItem values, a
 * click callback, a selected position, a title, ids, four optional listeners and a span size
 * override. Every method returns the builder, so calls can be chained.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvvm.entity.TemperatureHistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder to create models for a TemperatureChartAndTitleBarViewModel.
 */
@EpoxyBuildScope
public interface TemperatureChartAndTitleBarModelBuilder {
    
    /**
     * The whole list is passed at once, and null is allowed.
     */
    TemperatureChartAndTitleBarModelBuilder setItems(
            @Nullable List<TemperatureHistoryItem> items);
    
    /**
     * A Kotlin function of two arguments that returns Unit, so a Java caller passes a lambda
     * ending in return Unit.INSTANCE. Because of the wildcards, a function accepting any supertype
     * of String, such as CharSequence, also fits.
     */
    TemperatureChartAndTitleBarModelBuilder setOnItemClick(
            @Nullable Function2<? super String, ? super String, Unit> onItemClick);
    
    TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable Number... ids);
    
    TemperatureChartAndTitleBarModelBuilder onBind(
            OnModelBoundListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> listener);
    
    TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    
    TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                               @androidx.annotation.Nullable CharSequence... otherKeys);
    
    TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    
    TemperatureChartAndTitleBarModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> l);
    
    TemperatureChartAndTitleBarModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> listener);
    
    TemperatureChartAndTitleBarModelBuilder onUnbind(
            OnModelUnboundListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> listener);
    
    TemperatureChartAndTitleBarModelBuilder id(long key);
    
    TemperatureChartAndTitleBarModelBuilder id(long key1, long key2);
    
    TemperatureChartAndTitleBarModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    
    /**
     * A plain int with no nullable form; the interface sets no range on it.
     */
    TemperatureChartAndTitleBarModelBuilder setSelectedPosition(int selectedPosition);
    
    /**
     * The title may be null.
     */
    TemperatureChartAndTitleBarModelBuilder setTitle(@Nullable String title);
}
