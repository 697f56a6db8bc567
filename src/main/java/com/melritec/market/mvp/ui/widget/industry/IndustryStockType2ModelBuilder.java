/*
 * Declares the chainable setters for configuring an IndustryStockType2ViewModel bound to an
 * IndustryStockType2View, and each method returns the builder so calls can be chained. Besides the
 * id, layout, span and lifecycle-listener methods that IndustryStockType1ModelBuilder also has, it
 * adds a click listener, a selectable flag and a load listener, all typed to this model and view
 * pair.
 */
package com.melritec.market.mvp.ui.widget.industry;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface IndustryStockType2ModelBuilder {
    /**
     * The signature allows null, so callers can pass null to mean no click listener.
     */
    IndustryStockType2ModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

    IndustryStockType2ModelBuilder setTypeName(@Nullable String typeName);

    IndustryStockType2ModelBuilder setSelectable(boolean selectable);

    IndustryStockType2ModelBuilder idNumbers(@androidx.annotation.Nullable Number... numbers);

    /**
     * The lifecycle listeners are typed to IndustryStockType2ViewModel and IndustryStockType2View,
     * so callbacks receive that model and view without casting.
     */
    IndustryStockType2ModelBuilder setBindListener(OnModelBoundListener<IndustryStockType2ViewModel, IndustryStockType2View> listener);

    IndustryStockType2ModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    IndustryStockType2ModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence firstKey, @androidx.annotation.Nullable CharSequence... subsequentKeys);

    IndustryStockType2ModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondId);

    IndustryStockType2ModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType2ViewModel, IndustryStockType2View> listener);

    IndustryStockType2ModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType2ViewModel, IndustryStockType2View> listener);

    IndustryStockType2ModelBuilder setDetachListener(OnModelUnboundListener<IndustryStockType2ViewModel, IndustryStockType2View> listener);

    IndustryStockType2ModelBuilder idLong(long id);

    IndustryStockType2ModelBuilder idLongs(long firstId, long secondId);

    IndustryStockType2ModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    IndustryStockType2ModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Uses Epoxy's OnModelClickListener type, whose callback receives the model, the parent view,
     * the clicked view and the adapter position; null is allowed by the signature.
     */
    IndustryStockType2ModelBuilder setOnLoadListener(@Nullable OnModelClickListener<IndustryStockType2ViewModel, IndustryStockType2View> onLoadListener);
}
