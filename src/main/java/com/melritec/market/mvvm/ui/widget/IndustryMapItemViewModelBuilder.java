package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.SameIndustryChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for IndustryMapItemViewModel. Every method returns the builder for chaining
 * within Epoxy's build scope.
 */
@EpoxyBuildScope
public interface IndustryMapItemViewModelBuilder {
    IndustryMapItemViewModelBuilder setSelected(boolean selected);

    /**
     * Null chain is accepted by the builder.
     */
    IndustryMapItemViewModelBuilder setChain(@Nullable SameIndustryChain chain);

    IndustryMapItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    IndustryMapItemViewModelBuilder setClickListener(OnModelBoundListener<IndustryMapItemViewModel, IndustryMapItemView> clickListener);

    IndustryMapItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    IndustryMapItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Receives the SameIndustryChain, which may be null, as the Function1 argument.
     */
    IndustryMapItemViewModelBuilder setItemClickListener(@Nullable Function1<? super SameIndustryChain, Unit> itemClickListener);

    IndustryMapItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    IndustryMapItemViewModelBuilder setUnboundListener(OnModelVisibilityStateChangedListener<IndustryMapItemViewModel, IndustryMapItemView> unBoundListener);

    IndustryMapItemViewModelBuilder setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<IndustryMapItemViewModel, IndustryMapItemView> visibilityStateChangedListener);

    IndustryMapItemViewModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelUnboundListener<IndustryMapItemViewModel, IndustryMapItemView> visibilityChangedListener);

    IndustryMapItemViewModelBuilder id(long id);

    IndustryMapItemViewModelBuilder id(long id1, long id2);

    IndustryMapItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The index is a boxed Integer, so null is a valid value distinct from any number.
     */
    IndustryMapItemViewModelBuilder setIndex(@Nullable Integer index);
}
