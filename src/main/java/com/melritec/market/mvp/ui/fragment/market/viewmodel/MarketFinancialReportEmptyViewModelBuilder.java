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
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketFinancialReportEmptyViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketFinancialReportEmptyViewModelBuilder {
    MarketFinancialReportEmptyViewModelBuilder onBind(OnModelBoundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder onUnbind(OnModelUnboundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder setEmptyText(@Nullable String emptyText);
}
