package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link GlobalPurchaseQuoteChangeViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface GlobalPurchaseQuoteChangeViewModelBuilder {
    GlobalPurchaseQuoteChangeViewModelBuilder onUnbind(OnModelVisibilityStateChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> listener);

    GlobalPurchaseQuoteChangeViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    GlobalPurchaseQuoteChangeViewModelBuilder id(long id);

    GlobalPurchaseQuoteChangeViewModelBuilder id(long id1, long id2);

    GlobalPurchaseQuoteChangeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    GlobalPurchaseQuoteChangeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    GlobalPurchaseQuoteChangeViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    GlobalPurchaseQuoteChangeViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    GlobalPurchaseQuoteChangeViewModelBuilder layout(@LayoutRes int layoutRes);

    GlobalPurchaseQuoteChangeViewModelBuilder setLabel(@Nullable String label);

    GlobalPurchaseQuoteChangeViewModelBuilder onBind(OnModelBoundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onBind);

    GlobalPurchaseQuoteChangeViewModelBuilder onVisibilityStateChanged(OnModelUnboundListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onVisibilityStateChanged);

    GlobalPurchaseQuoteChangeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GlobalPurchaseQuoteChangeViewModel, GlobalPurchaseQuoteChangeView> onVisibilityChanged);
}
