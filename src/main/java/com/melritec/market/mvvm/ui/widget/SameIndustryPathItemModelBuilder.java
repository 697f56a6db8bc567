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

/**
 * Builder for a same-industry path item; each setter returns the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface SameIndustryPathItemModelBuilder {

    /**
     * Whether to show the spacing that sets one group apart from the next.
     */
    SameIndustryPathItemModelBuilder showGroupSpace(boolean z);

    /**
     * Null is allowed; the node is the value handed to itemClickListener.
     */
    SameIndustryPathItemModelBuilder node(@Nullable SameIndustryChain sameIndustryChain);

    /**
     * Boxed so null can mean no type was given.
     */
    SameIndustryPathItemModelBuilder showType(@Nullable Integer num);

    SameIndustryPathItemModelBuilder withId(@Nullable Number... numberArr);

    SameIndustryPathItemModelBuilder setOnModelBoundListener(OnModelBoundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelBoundListener);

    SameIndustryPathItemModelBuilder withId(@Nullable CharSequence charSequence);

    SameIndustryPathItemModelBuilder withId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    SameIndustryPathItemModelBuilder withId(@Nullable CharSequence charSequence, long j);

    SameIndustryPathItemModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelVisibilityStateChangedListener);

    SameIndustryPathItemModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelVisibilityChangedListener);

    SameIndustryPathItemModelBuilder setOnModelUnboundListener(OnModelUnboundListener<SameIndustryPathItemViewModel, SameIndustryPathItemView> onModelUnboundListener);

    SameIndustryPathItemModelBuilder withId(long j);

    /**
     * The function receives the chain node of the item that was tapped.
     */
    SameIndustryPathItemModelBuilder itemClickListener(@Nullable Function1<? super SameIndustryChain, Unit> function1);

    SameIndustryPathItemModelBuilder withId(long j, long j2);

    /**
     * Null leaves the model's default span size in place.
     */
    SameIndustryPathItemModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
