/*
 * Declares the chainable builder calls for the industry tab model: Epoxy ids, the span override
 * and the lifecycle listeners. It also declares the tab data: a list of IndustrySortIndicators,
 * the current index, a child click listener and a selected flag. Each call returns the builder so
 * the calls chain.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.IndustrySortIndicators;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface MarketIndustryTabModelBuilder {
    MarketIndustryTabModelBuilder id(@Nullable Number... ids);

    MarketIndustryTabModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener type parameters name MarketIndustryTabChildViewModel and
     * MarketIndustryTabChildView as the model and view that these events carry.
     */
    MarketIndustryTabModelBuilder onBind(OnModelBoundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener);

    MarketIndustryTabModelBuilder onUnbind(OnModelUnboundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener);

    MarketIndustryTabModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener);

    MarketIndustryTabModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener);

    MarketIndustryTabModelBuilder id(@Nullable CharSequence s);

    MarketIndustryTabModelBuilder id(@Nullable CharSequence s, long l);

    MarketIndustryTabModelBuilder id(@Nullable CharSequence s, @Nullable CharSequence... otherKeys);

    MarketIndustryTabModelBuilder id(long l);

    MarketIndustryTabModelBuilder id(long l, long l1);

    /**
     * The sort indicator list is marked NotNull, while the child listener may be null.
     */
    MarketIndustryTabModelBuilder setSortIndicators(@NotNull List<IndustrySortIndicators> sortIndicators);

    MarketIndustryTabModelBuilder setCurrentIndex(int currentIndex);

    MarketIndustryTabModelBuilder setChildListener(@org.jetbrains.annotations.Nullable MarketIndustryTabChildView.OnChildClickListener childListener);

    /**
     * selected is a plain flag, and the interface sets no default for it.
     */
    MarketIndustryTabModelBuilder setSelected(boolean selected);
}
