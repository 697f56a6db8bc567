/*
 * Declares the chaining setters that configure an IndustryStockType3ViewModel for an
 * IndustryStockType3View: ids, layout, span override, the stock, two int values, two display
 * flags, a click listener and four lifecycle listeners. Every method returns the builder so calls
 * chain. The click listener can be given as a plain View.OnClickListener or, under the separate
 * name setLiveClickListenerModel, as a model-aware OnModelClickListener.
 */
package com.melritec.market.mvp.ui.widget.industry;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.melritec.market.mvvm.viewmodel.ItemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * As a Kotlin DSL scope marker, EpoxyBuildScope keeps nested builder blocks from calling an outer
 * builder implicitly.
 */
@EpoxyBuildScope
public interface IndustryStockType3ViewModelBuilder {

    IndustryStockType3ViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... ids);

    IndustryStockType3ViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence id);

    /**
     * Varargs form of the string-based id.
     */
    IndustryStockType3ViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... hashDestinationStrings);

    IndustryStockType3ViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence id, long uniqueIdentifier);

    IndustryStockType3ViewModelBuilder idFromLong(long id);

    IndustryStockType3ViewModelBuilder idFromLongs(long id1, long id2);

    IndustryStockType3ViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    IndustryStockType3ViewModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    /**
     * Takes an ItemModel marked NotNull.
     */
    IndustryStockType3ViewModelBuilder setStock(@NotNull ItemModel stock);

    /**
     * Takes a primitive int, so no null value can be passed.
     */
    IndustryStockType3ViewModelBuilder setStockType(int stockType);

    /**
     * Also a primitive int, so it cannot be null.
     */
    IndustryStockType3ViewModelBuilder setStockIndex(int stockIndex);

    IndustryStockType3ViewModelBuilder setShowCheckBox(boolean showCheckBox);

    IndustryStockType3ViewModelBuilder setShowFollow(boolean showFollow);

    /**
     * The plain View.OnClickListener form; null is allowed.
     */
    IndustryStockType3ViewModelBuilder setLiveClickListener(
            @Nullable android.view.View.OnClickListener liveClickListener);

    /**
     * Given a different name from the plain form, so a null argument is never ambiguous between
     * the two.
     */
    IndustryStockType3ViewModelBuilder setLiveClickListenerModel(
            @Nullable com.airbnb.epoxy.OnModelClickListener<IndustryStockType3ViewModel, IndustryStockType3View> liveClickListener);

    /**
     * The lifecycle listeners are typed on IndustryStockType3ViewModel and IndustryStockType3View,
     * so callbacks receive those types without casts.
     */
    IndustryStockType3ViewModelBuilder setOnModelBoundListener(
            com.airbnb.epoxy.OnModelBoundListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelBoundListener);

    IndustryStockType3ViewModelBuilder setOnModelUnboundListener(
            com.airbnb.epoxy.OnModelUnboundListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelUnboundListener);

    IndustryStockType3ViewModelBuilder setOnModelVisibilityStateChangedListener(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelVisibilityStateChangedListener);

    IndustryStockType3ViewModelBuilder setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelVisibilityChangedListener);
}
