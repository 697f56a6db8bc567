/*
 * Declares the chainable setters through which an Epoxy build block configures one
 * SameIndustryPathItemViewModel: its data, its click callback, its id, its bind and visibility
 * listeners and its grid span. Every method returns the builder so calls chain. @EpoxyBuildScope
 * keeps an outer builder's methods out of reach inside a nested block.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.SameIndustryChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface SameIndustryPathItemViewModelBuilder {

    SameIndustryPathItemViewModelBuilder showGroupSpace(boolean z);

    SameIndustryPathItemViewModelBuilder node(@Nullable SameIndustryChain sameIndustryChain);

    SameIndustryPathItemViewModelBuilder showType(@Nullable Integer num);

    /**
     * Each id overload turns its arguments into the model's one stable id; keep the same source of
     * identity per item so rebuilt lists still match it.
     */
    SameIndustryPathItemViewModelBuilder id(@Nullable Number... numberArr);

    SameIndustryPathItemViewModelBuilder onBind(OnModelBoundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelBoundListener);

    SameIndustryPathItemViewModelBuilder id(@Nullable CharSequence charSequence);

    SameIndustryPathItemViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    SameIndustryPathItemViewModelBuilder id(@Nullable CharSequence charSequence, long id);

    /**
     * onVisibilityStateChanged reports state transitions, while onVisibilityChanged reports
     * visible percentages and sizes. Both fire only when an Epoxy visibility tracker is attached
     * to the RecyclerView.
     */
    SameIndustryPathItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelVisibilityStateChangedListener);

    SameIndustryPathItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelVisibilityChangedListener);

    SameIndustryPathItemViewModelBuilder onUnbind(OnModelUnboundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelUnboundListener);

    SameIndustryPathItemViewModelBuilder id(long id);

    /**
     * The callback receives a SameIndustryChain, the same type the node setter takes.
     */
    SameIndustryPathItemViewModelBuilder itemClickListener(@Nullable Function1<? super SameIndustryChain, Unit> function1);

    SameIndustryPathItemViewModelBuilder id(long id1, long id2);

    /**
     * A null callback leaves the span size to the model's default.
     */
    SameIndustryPathItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
