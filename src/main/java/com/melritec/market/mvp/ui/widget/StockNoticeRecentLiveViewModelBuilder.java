/*
 * A chaining interface that StockNoticeRecentLiveViewModel implements. It lets code that builds an
 * Epoxy list set the id, span override, counter id, stock name, and the click, bound, unbound and
 * visibility listeners in one expression. Each method returns the builder type, and the model
 * overrides every one to return itself.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link StockNoticeRecentLiveViewModel}.
 */
@EpoxyBuildScope
public interface StockNoticeRecentLiveViewModelBuilder {

    /**
     * The six id overloads offer different ways to form the model's id from numbers or character
     * sequences, and the model passes each straight to the base id method.
     */
    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    StockNoticeRecentLiveViewModelBuilder id(long id);

    StockNoticeRecentLiveViewModelBuilder id(long id1, long id2);

    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    StockNoticeRecentLiveViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityChangedListener);

    StockNoticeRecentLiveViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityStateChangedListener);

    /**
     * Takes a callback the base model can use for the span size in place of getSpanSize.
     */
    StockNoticeRecentLiveViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StockNoticeRecentLiveViewModelBuilder counterId(@Nullable String counterId);

    StockNoticeRecentLiveViewModelBuilder stockName(@Nullable String stockName);

    /**
     * clickListener and onClick write the same model field, so whichever is called later decides
     * the listener on the view.
     */
    StockNoticeRecentLiveViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    StockNoticeRecentLiveViewModelBuilder onModelBound(OnModelBoundListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener);

    StockNoticeRecentLiveViewModelBuilder onModelUnbound(OnModelUnboundListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener);

    StockNoticeRecentLiveViewModelBuilder onClick(@Nullable OnModelClickListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener);

}
