package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface
 *
 */
@EpoxyBuildScope
public interface TopicItemStockTrendContainerViewModelBuilder {
    /**
     * Builder for a carousel-style container. The padding setters paddingDp, carouselPadding and
     * paddingRes are alternative ways to set the same padding, so normally only one is used.
     */
    TopicItemStockTrendContainerViewModelBuilder onLayoutChangeListener(@Nullable View.OnLayoutChangeListener layoutChangeListener);

    /**
     * The ids are combined into one stable id, which must be unique among sibling models.
     */
    TopicItemStockTrendContainerViewModelBuilder id(@androidx.annotation.Nullable Number... p0);

    /**
     * Listener called when bind is called on a model.
     * {@link OnModelBoundListener#onModelBound(EpoxyModel, Object, int)} is called back.
     * Binding means the model is about to be added to the View.
     */
    TopicItemStockTrendContainerViewModelBuilder bindListener(OnModelBoundListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> p0);

    TopicItemStockTrendContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

    TopicItemStockTrendContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

    TopicItemStockTrendContainerViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

    /**
     * Listener called when visibility state changes.
     * {@link OnModelVisibilityStateChangedListener#onVisibilityStateChanged(EpoxyModel, Object, int)} is
     * called back.
     */
    TopicItemStockTrendContainerViewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> p0);

    /**
     * Listener called when visibility changes.
     * {@link OnModelVisibilityChangedListener#onVisibilityChanged(EpoxyModel, Object, float, float, int, int)}
     * is called back.
     */
    TopicItemStockTrendContainerViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> p0);

    /**
     * Listener called when unbind is called on a model.
     * {@link OnModelUnboundListener#onModelUnbound(EpoxyModel, Object)} is
     * called back. Unbinding means the model is about to be removed from the View.
     */
    TopicItemStockTrendContainerViewModelBuilder unbindListener(OnModelUnboundListener<TopicItemStockTrendContainerViewModel, TopicItemStockTrendContainerView> p0);

    TopicItemStockTrendContainerViewModelBuilder id(long p0);

    TopicItemStockTrendContainerViewModelBuilder id(long p0, long p1);

    /**
     * A model can override the default span size for items. This is used by the GridLayoutManager
     * set on a RecyclerView to layout items with different spans.
     * <p>
     * This setter allows you to provide a callback that will override
     * {@link EpoxyModel#getSpanSize(int, int, int)} if you don't control the model class.
     */
    TopicItemStockTrendContainerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Set the models defining your carousel content.
     */
    TopicItemStockTrendContainerViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> p0);

    /**
     * Set the spacing between each carousel item.
     */
    TopicItemStockTrendContainerViewModelBuilder itemSpacingDp(float p0);

    /**
     * Set how many items get prefetched.
     */
    TopicItemStockTrendContainerViewModelBuilder initialPrefetchItemCount(int p0);

    /**
     * Enable or disable a fixed size for the carousel.
     */
    TopicItemStockTrendContainerViewModelBuilder hasFixedSize(boolean p0);

    /**
     * Applies the same padding in dp on every side.
     */
    TopicItemStockTrendContainerViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int p0);

    /**
     * Set the padding around the carousel.
     */
    TopicItemStockTrendContainerViewModelBuilder carouselPadding(@androidx.annotation.Nullable Carousel.Padding p0);

    /**
     * Set the carousel padding from a dimen resource.
     */
    TopicItemStockTrendContainerViewModelBuilder paddingRes(@DimenRes int p0);
}
