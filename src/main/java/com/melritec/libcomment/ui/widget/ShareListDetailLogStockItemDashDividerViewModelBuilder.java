package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link ShareListDetailLogStockItemDashDividerViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ShareListDetailLogStockItemDashDividerViewModelBuilder {
    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable Number... numberArr);

    ShareListDetailLogStockItemDashDividerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable CharSequence charSequence);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable CharSequence charSequence, long j);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(long j);

    ShareListDetailLogStockItemDashDividerViewModelBuilder id(long j, long j2);

    ShareListDetailLogStockItemDashDividerViewModelBuilder layout(@LayoutRes int i);

    ShareListDetailLogStockItemDashDividerViewModelBuilder onBind(OnModelBoundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder onUnbind(OnModelUnboundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);

    ShareListDetailLogStockItemDashDividerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener);
}
