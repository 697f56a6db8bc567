/*
 * Chainable builder contract that OptionsChangeEmptyViewModel implements, covering the model's
 * nullable empty text, its id forms, span size override, and bind, unbind and visibility
 * listeners. Each setter returns the builder so calls chain, and @EpoxyBuildScope marks it as a
 * scope for Epoxy's Kotlin model-building DSL.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface OptionsChangeEmptyViewModelBuilder {

    OptionsChangeEmptyViewModelBuilder setIds(@Nullable Number... value);

    OptionsChangeEmptyViewModelBuilder setIdString(@Nullable CharSequence value);

    OptionsChangeEmptyViewModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... value);

    OptionsChangeEmptyViewModelBuilder setIdStringLong(@Nullable CharSequence key, long value);

    /**
     * OptionsChangeEmptyViewModel stores this after onMutation and sends it to the view on bind;
     * null is passed through as is.
     */
    OptionsChangeEmptyViewModelBuilder setEmptyText(@org.jetbrains.annotations.Nullable String emptyText);

    OptionsChangeEmptyViewModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> listener);

    OptionsChangeEmptyViewModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> listener);

    OptionsChangeEmptyViewModelBuilder setDetachListener(OnModelUnboundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> listener);

    OptionsChangeEmptyViewModelBuilder setIdLong(long value);

    OptionsChangeEmptyViewModelBuilder setIdLongs(long id1, long id2);

    /**
     * OptionsChangeEmptyViewModel forwards this to spanSizeOverride; without an override, its
     * getSpanSize takes the full span count.
     */
    OptionsChangeEmptyViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    OptionsChangeEmptyViewModelBuilder setBindListener(OnModelBoundListener<OptionsChangeEmptyViewModel, OptionsChangeEmptyView> listener);
}
