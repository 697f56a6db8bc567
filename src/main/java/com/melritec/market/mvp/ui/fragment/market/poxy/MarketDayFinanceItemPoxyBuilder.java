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
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketDayFinanceItemPoxyModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketDayFinanceItemPoxyBuilder {
    MarketDayFinanceItemPoxyBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityStateChangedListener);

    MarketDayFinanceItemPoxyBuilder position(int position);

    MarketDayFinanceItemPoxyBuilder rankItem(@Nullable DayFinanceRankItem dayFinanceRankItem);

    MarketDayFinanceItemPoxyBuilder indicators(@Nullable List<MarketRankIndicator> list);

    MarketDayFinanceItemPoxyBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketDayFinanceItemPoxyBuilder onSelected(@Nullable Function1<? super String, Unit> function1);

    MarketDayFinanceItemPoxyBuilder names(@Nullable ArrayList<String> arrayList);

    MarketDayFinanceItemPoxyBuilder id(long id);

    MarketDayFinanceItemPoxyBuilder id(long id1, long id2);

    MarketDayFinanceItemPoxyBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketDayFinanceItemPoxyBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketDayFinanceItemPoxyBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketDayFinanceItemPoxyBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketDayFinanceItemPoxyBuilder layout(@LayoutRes int layoutRes);

    MarketDayFinanceItemPoxyBuilder onBind(OnModelBoundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelBoundListener);

    MarketDayFinanceItemPoxyBuilder onUnbind(OnModelUnboundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelUnboundListener);

    MarketDayFinanceItemPoxyBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> onModelVisibilityChangedListener);
}
