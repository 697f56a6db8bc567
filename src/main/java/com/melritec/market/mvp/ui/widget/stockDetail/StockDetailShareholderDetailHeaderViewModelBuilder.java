/*
 * Declares the chainable setup calls for the shareholder detail header model: scroll sync manager,
 * sort field, sort order, sort callback, ids, span size and lifecycle listeners.
 * StockDetailShareholderDetailHeaderViewModel implements every method here, storing the value and
 * returning itself.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melritec.android.libui.scroll.ScrollSyncManager;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface StockDetailShareholderDetailHeaderViewModelBuilder {

    /**
     * The implementation compares this manager with equals when deciding whether the model
     * changed.
     */
    StockDetailShareholderDetailHeaderViewModelBuilder setSyncScrollManager(@Nullable ScrollSyncManager syncScrollManager_);

    /**
     * The id variants forward to the model's id overloads; several ids or keys together form one
     * identity.
     */
    StockDetailShareholderDetailHeaderViewModelBuilder withNumberIds(@androidx.annotation.Nullable Number... ids);

    StockDetailShareholderDetailHeaderViewModelBuilder setSortOrder(@Nullable String sortOrder_);

    /**
     * The listener runs during handlePostBind, before the view's refreshHeader.
     */
    StockDetailShareholderDetailHeaderViewModelBuilder onBind(OnModelBoundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> listener);

    StockDetailShareholderDetailHeaderViewModelBuilder withCharSequenceId(@androidx.annotation.Nullable CharSequence key);

    StockDetailShareholderDetailHeaderViewModelBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    StockDetailShareholderDetailHeaderViewModelBuilder withCharSequenceIdLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    StockDetailShareholderDetailHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelVisibilityStateChangedListener);

    StockDetailShareholderDetailHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelVisibilityChangedListener);

    /**
     * The listener runs during unbind, before the sort callback is removed from the view.
     */
    StockDetailShareholderDetailHeaderViewModelBuilder onUnbind(OnModelUnboundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> listener);

    StockDetailShareholderDetailHeaderViewModelBuilder withLongId(long id);

    StockDetailShareholderDetailHeaderViewModelBuilder setSortField(@Nullable String sortField_);

    StockDetailShareholderDetailHeaderViewModelBuilder withTwoLongIds(long id1, long id2);

    /**
     * Replaces the model's full-row default span with whatever the callback returns.
     */
    StockDetailShareholderDetailHeaderViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The callback receives a SortHead; only whether it is null counts toward model equality.
     */
    StockDetailShareholderDetailHeaderViewModelBuilder setSortCall(@Nullable Function1<? super StockDetailShareholderDetailHeaderView.SortHead, Unit> sortCall_);
}
