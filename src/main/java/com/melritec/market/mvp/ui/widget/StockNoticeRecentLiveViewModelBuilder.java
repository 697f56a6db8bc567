package com.melritec.market.mvp.ui.widget;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.z0_2;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link StockNoticeRecentLiveViewModel}.
 */
@EpoxyBuildScope
public interface StockNoticeRecentLiveViewModelBuilder {

    /**
     * Epoxy model builder; every setter returns the builder so calls can be chained.
     */
    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    StockNoticeRecentLiveViewModelBuilder id(long id);

    StockNoticeRecentLiveViewModelBuilder id(long id1, long id2);

    /**
     * Id overloads set the model id Epoxy uses to match models between builds.
     */
    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Receives visible ratios and pixel extents as the view scrolls.
     */
    StockNoticeRecentLiveViewModelBuilder onVisibilityChanged(a1_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityChangedListener);

    /**
     * Receives a visibility state value for the view.
     */
    StockNoticeRecentLiveViewModelBuilder onVisibilityStateChanged(b1_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityStateChangedListener);

    /**
     * Overrides the span count this model takes in a grid.
     */
    StockNoticeRecentLiveViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.s_2.c spanSizeOverride);

    /**
     * Passed to the view on bind; changing it rebinds the view.
     */
    StockNoticeRecentLiveViewModelBuilder counterId(@Nullable String counterId);

    StockNoticeRecentLiveViewModelBuilder stockName(@Nullable String stockName);

    /**
     * Plain click listener; this and onClick set the same listener, so the last call wins.
     */
    StockNoticeRecentLiveViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    StockNoticeRecentLiveViewModelBuilder onModelBound(u0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener);

    StockNoticeRecentLiveViewModelBuilder onModelUnbound(z0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener);

    /**
     * Wraps a listener that receives the model, view and position; null removes any click
     * listener.
     */
    StockNoticeRecentLiveViewModelBuilder onClick(@Nullable x0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener);

}
