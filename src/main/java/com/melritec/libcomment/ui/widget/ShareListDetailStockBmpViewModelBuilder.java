package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.z0_2;

/**
 * Chainable setters for {@link ShareListDetailStockBmpViewModel}.
 */
@EpoxyBuildScope
public interface ShareListDetailStockBmpViewModelBuilder {

    ShareListDetailStockBmpViewModelBuilder numberIds(@Nullable Number... ids);

    ShareListDetailStockBmpViewModelBuilder setOnBindListener(com.airbnb.epoxy.u0_2<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onBind);

    ShareListDetailStockBmpViewModelBuilder stringId(@Nullable CharSequence key);

    ShareListDetailStockBmpViewModelBuilder stringIds(@Nullable CharSequence key, @Nullable CharSequence ...keys);

    ShareListDetailStockBmpViewModelBuilder stringIdWithLong(@Nullable CharSequence key, long firstSubKey);

    ShareListDetailStockBmpViewModelBuilder setOnVisibilityChangedListener(b1_2<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onVisibilityChanged);

    ShareListDetailStockBmpViewModelBuilder setOnVisibilityStateChangedListener(a1_2<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onVisibilityStateChanged);

    /**
     * The only content setter here; the parameter name does not match the method name, so go by
     * the model's handling of it.
     */
    ShareListDetailStockBmpViewModelBuilder setBitmapVisible(boolean isHeroFlex);

    ShareListDetailStockBmpViewModelBuilder setOnUnbindListener(z0_2<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> onUnbind);

    ShareListDetailStockBmpViewModelBuilder longId(long id);

    ShareListDetailStockBmpViewModelBuilder longIds(long firstSubKey, long secondSubKey);

    ShareListDetailStockBmpViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.s_2.c callback);

}
