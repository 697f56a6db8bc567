/*
 * Declares the chainable setup calls for an IndustryStockType3MaterialViewModel row, and each call
 * returns the builder so calls can be strung together. IndustryStockType3MaterialViewModel
 * implements the interface and returns itself from each call. The stock, the two display flags and
 * the live click listener set what the view shows. The on... methods register lifecycle callbacks,
 * and the idFrom... methods give the row its identity for diffing.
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
public interface IndustryStockType3MaterialViewModelBuilder {

    /**
     * Defaults to false in IndustryStockType3MaterialViewModel, and reset restores that value.
     */
    IndustryStockType3MaterialViewModelBuilder setShowCheckBox(boolean showCheckBox);

    /**
     * Defaults to true in IndustryStockType3MaterialViewModel, and reset restores that value.
     */
    IndustryStockType3MaterialViewModelBuilder setShowFollow(boolean showFollow);

    IndustryStockType3MaterialViewModelBuilder onUnbind(OnModelUnboundListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelUnboundListener);

    IndustryStockType3MaterialViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelVisibilityStateChangedListener);

    IndustryStockType3MaterialViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelVisibilityChangedListener);

    /**
     * Marked NotNull. The implementation stores the item and marks it as assigned.
     */
    IndustryStockType3MaterialViewModelBuilder setStock(@NotNull ItemModel stock);

    IndustryStockType3MaterialViewModelBuilder onBind(OnModelBoundListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> onModelBoundListener);

    /**
     * setLiveClickListener and setLiveClickAction write the same field in the implementation, so
     * the later call replaces the earlier one, and null clears it.
     */
    IndustryStockType3MaterialViewModelBuilder setLiveClickListener(@Nullable View.OnClickListener liveClickListener);

    IndustryStockType3MaterialViewModelBuilder setLiveClickAction(@Nullable OnModelClickListener<IndustryStockType3MaterialViewModel, IndustryStockType3MaterialView> liveClickListener);

    /**
     * Each idFrom... call forwards to the matching EpoxyModel id overload and can set the id from
     * numbers, strings, a string with a long, or one or two longs.
     */
    IndustryStockType3MaterialViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... itemIds);

    IndustryStockType3MaterialViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence key);

    IndustryStockType3MaterialViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... extraKeys);

    IndustryStockType3MaterialViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence key, long extraKey);

    IndustryStockType3MaterialViewModelBuilder idFromLong(long id);

    IndustryStockType3MaterialViewModelBuilder idFromLongs(long key, long extraKey);

    /**
     * Replaces the default item_industry_stock_type_3_material layout for this row.
     */
    IndustryStockType3MaterialViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Forwarded to spanSizeOverride in the implementation.
     */
    IndustryStockType3MaterialViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback other);
}
