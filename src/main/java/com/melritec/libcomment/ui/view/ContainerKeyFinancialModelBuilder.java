/*
 * Chainable setter contract for a ContainerKeyFinancialView model. It covers a nullable key and
 * label, several ways to set the Epoxy id, bind, unbind and visibility callbacks, and a span
 * override. Every method returns the builder, so the settings chain in one expression.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ContainerKeyFinancialModelBuilder {
    ContainerKeyFinancialModelBuilder setKey(@Nullable String key);

    /**
     * Accepts any number of numeric parts for a single id.
     */
    ContainerKeyFinancialModelBuilder setIds(@androidx.annotation.Nullable Number... ids);

    ContainerKeyFinancialModelBuilder setUnboundListener(
            com.airbnb.epoxy.OnModelBoundListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

    ContainerKeyFinancialModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key,
                                                   @androidx.annotation.Nullable CharSequence... values);

    ContainerKeyFinancialModelBuilder setIdWithSuffix(@androidx.annotation.Nullable CharSequence key, long suffix);

    /**
     * Takes the state listener, which reports Epoxy visibility states, while
     * setBoundsChangedListener takes the one that reports visible percentages and pixel sizes.
     */
    ContainerKeyFinancialModelBuilder setVisibilityChangedListener(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setBoundsChangedListener(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setDetachListener(
            com.airbnb.epoxy.OnModelUnboundListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setIdLong(long id);

    ContainerKeyFinancialModelBuilder setIdPair(long id, long pairId);

    /**
     * A null callback is accepted here.
     */
    ContainerKeyFinancialModelBuilder setSpanCallback(
            @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    ContainerKeyFinancialModelBuilder setLabel(@Nullable String label);
}
