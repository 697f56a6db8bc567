/*
 * Declares the chainable setup calls for a row model of type IndustryStockType3ModelViewModel
 * bound to an IndustryStockType3ModelView, and each call returns the builder. It offers the same
 * stock, display flags, live click listener and idFrom... calls as
 * IndustryStockType3MaterialViewModelBuilder. Lifecycle listeners are registered through
 * setOnModel...Listener names instead of on... names. It also declares spanSize, which takes a
 * nullable Integer, alongside setSpanSizeOverride.
 */
package com.melritec.market.mvp.ui.widget.industry;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.viewmodel.ItemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface IndustryStockType3ModelViewModelBuilder {

    IndustryStockType3ModelViewModelBuilder setShowCheckBox(boolean showCheckBox);

    IndustryStockType3ModelViewModelBuilder setShowFollow(boolean showFollow);

    /**
     * Takes a boxed Integer, so a caller can pass null as well as a span count.
     */
    IndustryStockType3ModelViewModelBuilder spanSize(@Nullable Integer spanSize);

    /**
     * The listener types are parameterised on IndustryStockType3ModelViewModel and
     * IndustryStockType3ModelView, so callbacks receive those exact types.
     */
    IndustryStockType3ModelViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelUnboundListener);

    IndustryStockType3ModelViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityStateChangedListener);

    IndustryStockType3ModelViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityChangedListener);

    /**
     * Marked NotNull, so callers are expected to pass an item.
     */
    IndustryStockType3ModelViewModelBuilder setStock(@NotNull ItemModel stock);

    IndustryStockType3ModelViewModelBuilder setOnModelBoundListener(OnModelBoundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelBoundListener);

    /**
     * One of two ways to supply the live click: a plain View.OnClickListener here, or, with
     * setLiveClickListenerModel, a listener typed on this model and view.
     */
    IndustryStockType3ModelViewModelBuilder setLiveClickListener(@Nullable View.OnClickListener liveClickListener);

    IndustryStockType3ModelViewModelBuilder setLiveClickListenerModel(@Nullable OnModelClickListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> liveClickListenerModel);

    /**
     * Each idFrom... call sets the row's identity from numbers, strings, a string with a long, or
     * one or two longs.
     */
    IndustryStockType3ModelViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... itemIds);

    IndustryStockType3ModelViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence key);

    IndustryStockType3ModelViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... extraKeys);

    IndustryStockType3ModelViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence key, long extraKey);

    IndustryStockType3ModelViewModelBuilder idFromLong(long id);

    IndustryStockType3ModelViewModelBuilder idFromLongs(long key, long extraKey);

    /**
     * Lets a caller choose a layout resource other than the row's default.
     */
    IndustryStockType3ModelViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    IndustryStockType3ModelViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback other);
}
