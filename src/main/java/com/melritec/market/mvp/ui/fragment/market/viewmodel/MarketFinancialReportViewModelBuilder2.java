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
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag;
import common.view.widget.VisibilityAwareItem;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketFinancialReportViewModel2}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketFinancialReportViewModelBuilder2 {
    MarketFinancialReportViewModelBuilder2 setRedUp(boolean redUp);

    MarketFinancialReportViewModelBuilder2 setRefreshFlagByScreen(@NotNull String refreshFlagByScreen);

    MarketFinancialReportViewModelBuilder2 spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MarketFinancialReportViewModelBuilder2 setReportItems(@NotNull Map<String, ? extends List<MarketFinancialReportItem>> stringListMap);

    MarketFinancialReportViewModelBuilder2 setTags(@NotNull List<MarketRankFirstTag> tags);

    MarketFinancialReportViewModelBuilder2 setVisibleListener(@Nullable VisibilityAwareItem<Object> visibleListener);

    MarketFinancialReportViewModelBuilder2 id(long id);

    MarketFinancialReportViewModelBuilder2 id(long id, long anotherId);

    MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable CharSequence key);

    MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable Number... keys);

    MarketFinancialReportViewModelBuilder2 layout(@LayoutRes int p0);

    MarketFinancialReportViewModelBuilder2 onBind(OnModelBoundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);

    MarketFinancialReportViewModelBuilder2 onDetach(OnModelUnboundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);

    MarketFinancialReportViewModelBuilder2 onVisibilityChanged(OnModelVisibilityChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);

    MarketFinancialReportViewModelBuilder2 onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);
}
