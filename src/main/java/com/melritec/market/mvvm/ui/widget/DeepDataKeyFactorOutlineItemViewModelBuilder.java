/*
 * Declares the chained setter API for the outline item model. That model implements each method by
 * returning itself, typed as its own class.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so in nested Epoxy build blocks only the innermost
 * builder's methods can be called without a qualifier.
 */
@EpoxyBuildScope
public interface DeepDataKeyFactorOutlineItemViewModelBuilder {
    DeepDataKeyFactorOutlineItemViewModelBuilder setNode(@Nullable DeepDataKeyFactorNode node);

    DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Despite its name, takes an OnModelBoundListener, which the model runs after binding.
     */
    DeepDataKeyFactorOutlineItemViewModelBuilder setClickListener(OnModelBoundListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> clickListener);

    DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    DeepDataKeyFactorOutlineItemViewModelBuilder setItemClickListener(@Nullable Function1<? super DeepDataKeyFactorNode, Unit> itemClickListener);

    DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Despite its name, takes a visibility-state listener, not an unbound listener.
     */
    DeepDataKeyFactorOutlineItemViewModelBuilder setUnboundListener(OnModelVisibilityStateChangedListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> unBoundListener);

    /**
     * Takes the listener that receives the visible height and width percentages.
     */
    DeepDataKeyFactorOutlineItemViewModelBuilder setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityStateChangedListener);

    /**
     * Despite its name, takes an OnModelUnboundListener.
     */
    DeepDataKeyFactorOutlineItemViewModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelUnboundListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityChangedListener);

    DeepDataKeyFactorOutlineItemViewModelBuilder id(long id);

    DeepDataKeyFactorOutlineItemViewModelBuilder id(long id1, long id2);

    DeepDataKeyFactorOutlineItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
