/*
 * Declares the chainable setup calls for a multi-condition stock picker group row model: ids,
 * lifecycle and visibility listeners, span size, the stage items to show, and a callback for when
 * a stage is chosen. Each method returns the builder so the calls can be strung together.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.ScreenerMultiConfigStageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Marks the builder for Epoxy's Kotlin model-building scope.
 */
@EpoxyBuildScope
public interface StockPickerMultiConditionGroupViewModelBuilder {
    StockPickerMultiConditionGroupViewModelBuilder setOnModelBoundListener(OnModelBoundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> listener);

    StockPickerMultiConditionGroupViewModelBuilder withId(long id);

    StockPickerMultiConditionGroupViewModelBuilder withId(
            @androidx.annotation.Nullable CharSequence key);

    StockPickerMultiConditionGroupViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> listener);

    StockPickerMultiConditionGroupViewModelBuilder withId(long id1, long id2);

    StockPickerMultiConditionGroupViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> listener);

    StockPickerMultiConditionGroupViewModelBuilder withId(
            @androidx.annotation.Nullable CharSequence key, long id);

    /**
     * The key-plus-keys and number forms combine several values into one id, so a row can be keyed
     * by more than one value.
     */
    StockPickerMultiConditionGroupViewModelBuilder withId(
            @androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    StockPickerMultiConditionGroupViewModelBuilder withId(
            @androidx.annotation.Nullable Number... ids);

    StockPickerMultiConditionGroupViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<StockPickerMultiConditionGroupViewModel, StockPickerMultiConditionGroupView> listener);

    StockPickerMultiConditionGroupViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Receives the chosen ScreenerMultiConfigStageItem and returns Unit, so it can be given as a
     * Kotlin lambda. Null is allowed.
     */
    StockPickerMultiConditionGroupViewModelBuilder setOnStageSelectedListener(@Nullable Function1<? super ScreenerMultiConfigStageItem, Unit> listener);

    /**
     * The stages the group shows. The list may be null.
     */
    StockPickerMultiConditionGroupViewModelBuilder setStageItems(@Nullable List<ScreenerMultiConfigStageItem> stageItems);
}
