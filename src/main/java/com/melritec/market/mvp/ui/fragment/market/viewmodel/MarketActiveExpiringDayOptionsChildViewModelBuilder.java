package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionItem;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketActiveExpiringDayOptionsChildViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketActiveExpiringDayOptionsChildViewModelBuilder {
    MarketActiveExpiringDayOptionsChildViewModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> visibilityStateListener);

    MarketActiveExpiringDayOptionsChildViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setExpireOption(@Nullable ExpireOptionItem data);

    MarketActiveExpiringDayOptionsChildViewModelBuilder id(long key);

    MarketActiveExpiringDayOptionsChildViewModelBuilder id(long key, long secondaryKey);

    MarketActiveExpiringDayOptionsChildViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketActiveExpiringDayOptionsChildViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    MarketActiveExpiringDayOptionsChildViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketActiveExpiringDayOptionsChildViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketActiveExpiringDayOptionsChildViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setBindListener(OnModelBoundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> onModelBoundListener);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setDetachListener(OnModelUnboundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> onModelDetachedListener);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> onModelVisibilityChangedListener);
}
