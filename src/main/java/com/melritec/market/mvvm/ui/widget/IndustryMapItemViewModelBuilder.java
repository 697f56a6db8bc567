/*
 * Declares the chained setter API for an industry map list row. It covers a SameIndustryChain, two
 * display options, an item callback, four listeners, id variants, span size and layout. Every
 * listener is typed with IndustryMapItemViewModel2 and IndustryMapItemView.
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

/**
 * Fluent builder for IndustryMapItemViewModel2 (the members its model implements). Every method
 * returns the builder for chaining within Epoxy's build scope.
 */
@EpoxyBuildScope
public interface IndustryMapItemViewModelBuilder {
    IndustryMapItemViewModelBuilder setIndustryChain(@Nullable SameIndustryChain node);

    /**
     * showType is a nullable Integer, so it can be passed as null, unlike the primitive boolean of
     * setShowGroupSpace.
     */
    IndustryMapItemViewModelBuilder setShowType(@Nullable Integer showType);

    IndustryMapItemViewModelBuilder setShowGroupSpace(boolean value);

    /**
     * The callback receives a SameIndustryChain, the same type that setIndustryChain takes.
     */
    IndustryMapItemViewModelBuilder setItemClickListener(@Nullable Function1<? super SameIndustryChain, Unit> itemClickListener);

    /**
     * In this interface each listener setter's name matches its parameter type.
     */
    IndustryMapItemViewModelBuilder setBoundListener(OnModelBoundListener<IndustryMapItemViewModel2, IndustryMapItemView> boundListener);

    IndustryMapItemViewModelBuilder setUnboundListener(OnModelUnboundListener<IndustryMapItemViewModel2, IndustryMapItemView> unboundListener);

    IndustryMapItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryMapItemViewModel2, IndustryMapItemView> listener);

    IndustryMapItemViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryMapItemViewModel2, IndustryMapItemView> listener);

    /**
     * The id variants have distinct names instead of overloads, and the ones with several values
     * take arrays rather than varargs.
     */
    IndustryMapItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);

    IndustryMapItemViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);

    IndustryMapItemViewModelBuilder idStringAndStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] others);

    IndustryMapItemViewModelBuilder idStringAndLong(@androidx.annotation.Nullable CharSequence key, long id);

    IndustryMapItemViewModelBuilder idLong(long id);

    IndustryMapItemViewModelBuilder idLongPair(long id1, long id2);

    /**
     * setSpanSizeCallback and spanSizeOverride take the same callback type.
     */
    IndustryMapItemViewModelBuilder setSpanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    IndustryMapItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a plain int without the LayoutRes annotation that other layout signatures use.
     */
    IndustryMapItemViewModelBuilder layout(int layoutResId);
}
