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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketQuoteChangeHeaderModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketQuoteChangeHeaderViewModelBuilder {
    MarketQuoteChangeHeaderViewModelBuilder onBind(OnModelBoundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketQuoteChangeHeaderModel, MarketQuoteChangeHeader> listener);

    MarketQuoteChangeHeaderViewModelBuilder showTrend(boolean showMorePage_);

    MarketQuoteChangeHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketQuoteChangeHeaderViewModelBuilder setCurrentIndex(int currentIndex_);

    MarketQuoteChangeHeaderViewModelBuilder id(long id1);

    MarketQuoteChangeHeaderViewModelBuilder id(long id1, long id2);

    MarketQuoteChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    MarketQuoteChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long salt);

    MarketQuoteChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... ids);

    MarketQuoteChangeHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketQuoteChangeHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketQuoteChangeHeaderViewModelBuilder onDataChange(@Nullable Function1<? super Integer, Unit> mCall_);

    MarketQuoteChangeHeaderViewModelBuilder onTabChange(@Nullable Function1<? super Integer, Unit> mMoreCall_);
}
