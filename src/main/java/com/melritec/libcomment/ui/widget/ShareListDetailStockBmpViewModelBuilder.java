package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Chainable setters for {@link ShareListDetailStockBmpViewModel}.
 */
@EpoxyBuildScope
public interface ShareListDetailStockBmpViewModelBuilder {

    ShareListDetailStockBmpViewModelBuilder numberIds(@Nullable Number... ids);

    ShareListDetailStockBmpViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onBind);

    ShareListDetailStockBmpViewModelBuilder stringId(@Nullable CharSequence key);

    ShareListDetailStockBmpViewModelBuilder stringIds(@Nullable CharSequence key, @Nullable CharSequence ...keys);

    ShareListDetailStockBmpViewModelBuilder stringIdWithLong(@Nullable CharSequence key, long firstSubKey);

    ShareListDetailStockBmpViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onVisibilityChanged);

    ShareListDetailStockBmpViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onVisibilityStateChanged);

    /**
     * The only content setter here; the parameter name does not match the method name, so go by
     * the model's handling of it.
     */
    ShareListDetailStockBmpViewModelBuilder setBitmapVisible(boolean isHeroFlex);

    ShareListDetailStockBmpViewModelBuilder setOnUnbindListener(OnModelUnboundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onUnbind);

    ShareListDetailStockBmpViewModelBuilder longId(long id);

    ShareListDetailStockBmpViewModelBuilder longIds(long firstSubKey, long secondSubKey);

    ShareListDetailStockBmpViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

}
