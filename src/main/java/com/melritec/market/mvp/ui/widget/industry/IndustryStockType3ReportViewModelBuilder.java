/*
 * Declares the chaining calls used to configure an IndustryStockType3ReportViewModel: id variants,
 * span override and layout, the stock, two display flags, a click listener in two forms and four
 * lifecycle listeners. Every method returns the builder, and IndustryStockType3ReportViewModel
 * implements each one by returning itself, so calls chain on one object.
 */
package com.melritec.market.mvp.ui.widget.industry;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.melritec.market.mvvm.viewmodel.ItemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks the interface as a Kotlin DSL scope, which keeps nested builder blocks
 * from reaching an outer builder implicitly.
 */
@EpoxyBuildScope
public interface IndustryStockType3ReportViewModelBuilder {

    /**
     * Each idFrom method matches an EpoxyModel.id overload with the same parameters.
     */
    IndustryStockType3ReportViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... ids);

    IndustryStockType3ReportViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence id);

    /**
     * Declared with varargs; the model implements it with a CharSequence array, which Java treats
     * as the same signature.
     */
    IndustryStockType3ReportViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... hashDestinationStrings);

    IndustryStockType3ReportViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence id, long uniqueIdentifier);

    IndustryStockType3ReportViewModelBuilder idFromLong(long id);

    IndustryStockType3ReportViewModelBuilder idFromLongs(long id1, long id2);

    /**
     * Null is accepted, and the callback is held by EpoxyModel.
     */
    IndustryStockType3ReportViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a layout resource id that replaces the model's default layout.
     */
    IndustryStockType3ReportViewModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    /**
     * Stock is NotNull here, yet the model resets it to null in reset.
     */
    IndustryStockType3ReportViewModelBuilder setStock(@NotNull ItemModel stock);

    /**
     * The model defaults this to false.
     */
    IndustryStockType3ReportViewModelBuilder setShowCheckBox(boolean showCheckBox);

    /**
     * The model defaults this to true.
     */
    IndustryStockType3ReportViewModelBuilder setShowFollow(boolean showFollow);

    /**
     * Two overloads share this name: one takes a plain OnClickListener, the other an OnModelClickListener callback
     * that the model wraps in WrappedEpoxyModelClickListener; a null literal argument would match both and needs a cast.
     */
    IndustryStockType3ReportViewModelBuilder setLiveClickListener(
            @Nullable android.view.View.OnClickListener liveClickListener);

    IndustryStockType3ReportViewModelBuilder setLiveClickListener(
            @Nullable com.airbnb.epoxy.OnModelClickListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> liveClickListener);

    /**
     * The model calls it after bind with itself, the view and the position.
     */
    IndustryStockType3ReportViewModelBuilder setOnModelBoundListener(
            com.airbnb.epoxy.OnModelBoundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelBoundListener);

    /**
     * The model calls it on unbind with itself and the view.
     */
    IndustryStockType3ReportViewModelBuilder setOnModelUnboundListener(
            com.airbnb.epoxy.OnModelUnboundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelUnboundListener);

    /**
     * The model calls it with itself, the view and the visibility state, before its own handling.
     */
    IndustryStockType3ReportViewModelBuilder setOnModelVisibilityStateChangedListener(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityStateChangedListener);

    /**
     * Receives the model, the view and four visibility values.
     */
    IndustryStockType3ReportViewModelBuilder setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityChangedListener);
}
