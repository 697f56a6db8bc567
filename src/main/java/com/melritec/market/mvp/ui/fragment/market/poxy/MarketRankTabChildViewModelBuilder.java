package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketRankTabChildViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketRankTabChildViewModelBuilder {
    MarketRankTabChildViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener);

    MarketRankTabChildViewModelBuilder onUnbind(OnModelUnboundListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener);

    MarketRankTabChildViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener);

    MarketRankTabChildViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> listener);

    MarketRankTabChildViewModelBuilder setTabTitles(@Nullable List<String> list);

    MarketRankTabChildViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketRankTabChildViewModelBuilder setChildClickListener(@Nullable MarketRankTabChildView.ChildClickListener childClickListener);

    MarketRankTabChildViewModelBuilder setCurrentIndex(int currentIndex);

    MarketRankTabChildViewModelBuilder id(long id);

    MarketRankTabChildViewModelBuilder id(long id1, long id2);

    MarketRankTabChildViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketRankTabChildViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    MarketRankTabChildViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketRankTabChildViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketRankTabChildViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketRankTabChildViewModelBuilder setNight(boolean night);
}
