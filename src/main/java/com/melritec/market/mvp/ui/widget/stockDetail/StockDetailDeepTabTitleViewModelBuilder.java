/*
 * Declares the chained builder calls for StockDetailDeepTabTitleViewModel. They cover its start
 * and end icons, title text, highlight flag, click listeners, lifecycle and visibility listeners,
 * ids and span size. Each call returns the builder, so calls can be chained.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface StockDetailDeepTabTitleViewModelBuilder {
    /**
     * Takes a boxed Integer, so null can be passed as well as a resource id; the same holds for
     * setEndIconRes.
     */
    StockDetailDeepTabTitleViewModelBuilder setStartIconRes(@Nullable Integer startIconRes);

    StockDetailDeepTabTitleViewModelBuilder setEndIconRes(@Nullable Integer endIconRes);

    /**
     * A model-aware click listener that receives the model and view, offered beside
     * setShowButtonClick, which takes a plain View.OnClickListener.
     */
    StockDetailDeepTabTitleViewModelBuilder setShowButtonClickWithModel(
            @Nullable OnModelClickListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> listener
    );

    StockDetailDeepTabTitleViewModelBuilder setShowButtonClick(@Nullable View.OnClickListener listener);

    /**
     * The id methods each set one model id, from numbers, from one or more CharSequences, from a
     * CharSequence plus a long, or from one or two longs.
     */
    StockDetailDeepTabTitleViewModelBuilder withNumberIds(@androidx.annotation.Nullable Number... numbers);

    StockDetailDeepTabTitleViewModelBuilder onBind(
            OnModelBoundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> listener
    );

    StockDetailDeepTabTitleViewModelBuilder withCharSequenceId(@androidx.annotation.Nullable CharSequence id);

    StockDetailDeepTabTitleViewModelBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

    StockDetailDeepTabTitleViewModelBuilder withCharSequenceIdLong(@androidx.annotation.Nullable CharSequence id, long value);

    /**
     * Takes the percentage-based listener type, while onVisibilityStateChanged takes the
     * state-code type.
     */
    StockDetailDeepTabTitleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> listener
    );

    StockDetailDeepTabTitleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> listener
    );

    /**
     * Takes a listener of the OnModelUnboundListener type for this model and view.
     */
    StockDetailDeepTabTitleViewModelBuilder onUnbind(
            OnModelUnboundListener<StockDetailDeepTabTitleViewModel, StockDetailDeepTabTitleView> listener
    );

    StockDetailDeepTabTitleViewModelBuilder withLongId(long id);

    StockDetailDeepTabTitleViewModelBuilder withTwoLongIds(long id1, long id2);

    StockDetailDeepTabTitleViewModelBuilder withSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
    );

    /**
     * Accepts null as well as text.
     */
    StockDetailDeepTabTitleViewModelBuilder setTitleText(@Nullable String text2);

    /**
     * Takes a primitive boolean, so unlike the icon and text setters it cannot receive null.
     */
    StockDetailDeepTabTitleViewModelBuilder setHighlighted(boolean highlighted);
}
