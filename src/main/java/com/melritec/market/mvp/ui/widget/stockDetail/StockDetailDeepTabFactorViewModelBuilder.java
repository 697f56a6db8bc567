/*
 * Declares the chained builder calls that StockDetailDeepTabFactorViewModel implements; each call
 * returns the builder so further calls can follow.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface StockDetailDeepTabFactorViewModelBuilder {
    /**
     * The model keeps this value and passes it to the view's setCounterId on bind.
     */
    StockDetailDeepTabFactorViewModelBuilder setCounterId(@Nullable String counterId);

    /**
     * The model keeps this node; a change to it, judged by equals, is what makes a partial bind
     * push it again.
     */
    StockDetailDeepTabFactorViewModelBuilder setKeyFactorNode(@Nullable DeepDataKeyFactorNode keyFactorNode);

    /**
     * The id methods each set one model id, from numbers, from one or more CharSequences, from a
     * CharSequence plus a long, or from one or two longs.
     */
    StockDetailDeepTabFactorViewModelBuilder withNumberIds(@androidx.annotation.Nullable Number... numbers);

    StockDetailDeepTabFactorViewModelBuilder onBind(
            OnModelBoundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener
    );

    StockDetailDeepTabFactorViewModelBuilder withCharSequenceId(@androidx.annotation.Nullable CharSequence id);

    StockDetailDeepTabFactorViewModelBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

    StockDetailDeepTabFactorViewModelBuilder withCharSequenceIdLong(@androidx.annotation.Nullable CharSequence id, long value);

    /**
     * The model stores this state listener in its onVisibilityChanged field and calls it from
     * onVisibilityStateChanged(int, view).
     */
    StockDetailDeepTabFactorViewModelBuilder onVisibilityChanged(
            OnModelVisibilityStateChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener
    );

    /**
     * The model stores this percentage listener in its onVisibilityStateChanged field and calls it
     * from onVisibilityChanged.
     */
    StockDetailDeepTabFactorViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener
    );

    StockDetailDeepTabFactorViewModelBuilder onUnbind(
            OnModelUnboundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener
    );

    StockDetailDeepTabFactorViewModelBuilder withLongId(long id);

    StockDetailDeepTabFactorViewModelBuilder withTwoLongIds(long id1, long id2);

    /**
     * Implemented by delegating to the model's spanSizeOverride.
     */
    StockDetailDeepTabFactorViewModelBuilder withSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
    );
}
