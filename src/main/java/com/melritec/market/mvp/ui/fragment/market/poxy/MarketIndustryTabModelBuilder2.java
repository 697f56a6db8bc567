/*
 * Declares the chainable setters for the industry tab model, MarketIndustryTabModel. Every method
 * returns MarketIndustryTabModelBuilder2, so sorting, layout, index, id and listener calls can be
 * chained in one expression. Sorting is set through three methods: a sortable flag, the current
 * IndustrySortIndicators value and a listener that receives IndustrySortIndicators values. The id
 * and listener methods use androidx nullable annotations, and the sort members use JetBrains ones.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvvm.entity.IndustrySortIndicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder methods for {@link MarketIndustryTabModel}.
 */
@EpoxyBuildScope
public interface MarketIndustryTabModelBuilder2 {

    /**
     * The listener is a Kotlin Function1 that takes IndustrySortIndicators and returns Unit, so a
     * Kotlin lambda can be passed directly. Null is accepted.
     */
    MarketIndustryTabModelBuilder2 setSortListener(@Nullable Function1<? super IndustrySortIndicators, Unit> listener);

    /**
     * A plain boolean. The interface does not show how it interacts with the listener.
     */
    MarketIndustryTabModelBuilder2 setSortable(boolean sortable);

    /**
     * The varargs array and the single key overloads below accept null per their annotations.
     */
    MarketIndustryTabModelBuilder2 idNumbers(@androidx.annotation.Nullable Number... keys);

    MarketIndustryTabModelBuilder2 setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<MarketIndustryTabModel, MarketIndustryTab> listener);

    MarketIndustryTabModelBuilder2 idCharSequence(@androidx.annotation.Nullable CharSequence key);

    MarketIndustryTabModelBuilder2 idCharSequences(@androidx.annotation.Nullable CharSequence keyPrefix, @androidx.annotation.Nullable CharSequence... keys);

    MarketIndustryTabModelBuilder2 idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    MarketIndustryTabModelBuilder2 setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabModel, MarketIndustryTab> listener);

    MarketIndustryTabModelBuilder2 setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryTabModel, MarketIndustryTab> listener);

    MarketIndustryTabModelBuilder2 setOnUnboundListener(OnModelUnboundListener<MarketIndustryTabModel, MarketIndustryTab> listener);

    MarketIndustryTabModelBuilder2 idLong(long id);

    MarketIndustryTabModelBuilder2 idLongs(long id, long id2);

    MarketIndustryTabModelBuilder2 spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketIndustryTabModelBuilder2 setLayoutRes(@LayoutRes int layoutRes);

    MarketIndustryTabModelBuilder2 setIndex(int index);

    /**
     * Nullable, so a tab can be built with no sort indicators set.
     */
    MarketIndustryTabModelBuilder2 setSortIndicators(@Nullable IndustrySortIndicators sortIndicators);
}
