package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketLbHotPoxyModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketLbHotPoxyModelBuilder {
    MarketLbHotPoxyModelBuilder setHotDesc(@Nullable String hotDesc);

    MarketLbHotPoxyModelBuilder setHotTab(@Nullable List<String> hotTab);

    MarketLbHotPoxyModelBuilder onBind(OnModelBoundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> clickListener);

    MarketLbHotPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> unboundListener);

    MarketLbHotPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> visibilityChangedListener);

    MarketLbHotPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> visibilityStateChangedListener);

    MarketLbHotPoxyModelBuilder setRefreshTime(@Nullable String time);

    MarketLbHotPoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spans);

    MarketLbHotPoxyModelBuilder id(long id);

    MarketLbHotPoxyModelBuilder id(long id1, long id2);

    MarketLbHotPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketLbHotPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    MarketLbHotPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value);

    MarketLbHotPoxyModelBuilder id(@androidx.annotation.Nullable Number... key);

    MarketLbHotPoxyModelBuilder layout(@LayoutRes int layoutRes);

    MarketLbHotPoxyModelBuilder setCurrentIndex(int currentIndex);

    MarketLbHotPoxyModelBuilder setMChildListener(@Nullable MarketLbHotPoxy.ChildListener mChildListener);
}
