/*
 * Builder interface for the dash divider item's Epoxy model, used to chain ids, lifecycle
 * listeners and a span override. Its methods keep EpoxyModel's own names (id, onBind, onUnbind,
 * onVisibilityChanged, spanSizeOverride) and do not use with- or set- prefixes. It declares no
 * item values and no layout setter. Every method returns the builder so calls chain.
 */
package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Carries Epoxy's build-scope marker for use in its Kotlin building blocks.
 */
@EpoxyBuildScope
public interface ShareListDetailLogStockItemDashDividerViewModelBuilder {

    /**
     * These id overloads cover a number array, one or several char sequences, a key with a long,
     * one long, or two longs.
     */
    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable Number... ids);

    /**
     * Registers the listener run when a divider model is bound to its view.
     */
    ShareListDetailLogStockItemDashDividerViewModelBuilder onBind(OnModelBoundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable CharSequence key);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Here the visibility-state listener goes through a method named for it, and the unbound
     * listener goes through onUnbind().
     */
    ShareListDetailLogStockItemDashDividerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder onUnbind(OnModelUnboundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(long id);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(long id1, long id2);

    /**
     * Takes a span-size callback; null is accepted.
     */
    ShareListDetailLogStockItemDashDividerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
