package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for the dashed divider model. It carries only the common id, span and listener
 * settings, with no content fields.
 */
@EpoxyBuildScope
public interface ShareListDetailLogStockItemDashDividerViewModelBuilder {

    ShareListDetailLogStockItemDashDividerViewModelBuilder withIds(@Nullable Number... ids);

    ShareListDetailLogStockItemDashDividerViewModelBuilder setOnBoundListener(OnModelBoundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder withIdString(@Nullable CharSequence key);

    ShareListDetailLogStockItemDashDividerViewModelBuilder withIdStrings(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ShareListDetailLogStockItemDashDividerViewModelBuilder withIdStringAndLong(@Nullable CharSequence key, long id);

    /**
     * The listener types are crossed against the names here as well. setOnUnboundListener takes a
     * visibility-state listener, and setOnVisibilityStateChangedListener takes an unbound
     * listener.
     */
    ShareListDetailLogStockItemDashDividerViewModelBuilder setOnUnboundListener(OnModelVisibilityStateChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder setOnVisibilityStateChangedListener(OnModelUnboundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder withLongId(long id);

    ShareListDetailLogStockItemDashDividerViewModelBuilder withLongIdPair(long id1, long id2);

    /**
     * A null callback is allowed. It forwards to spanSizeOverride on the model.
     */
    ShareListDetailLogStockItemDashDividerViewModelBuilder setStyleCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
