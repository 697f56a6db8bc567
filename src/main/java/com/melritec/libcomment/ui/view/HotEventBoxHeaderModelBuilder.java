/*
 * Chainable setter contract for a HotEventBoxHeaderView model. It covers a nullable title passed
 * through setLabel, a clickable flag, a plain View click listener and an Epoxy model click
 * listener. It also has the usual id, bind, unbind, visibility and span settings. Each method
 * returns the builder so calls chain.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface HotEventBoxHeaderModelBuilder {
    HotEventBoxHeaderModelBuilder setIds(@Nullable Number... ids);

    HotEventBoxHeaderModelBuilder setUnboundListener(
            com.airbnb.epoxy.OnModelBoundListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> listener);

    HotEventBoxHeaderModelBuilder setIdString(@Nullable CharSequence id);

    HotEventBoxHeaderModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... values);

    HotEventBoxHeaderModelBuilder setIdWithSuffix(@Nullable CharSequence key, long suffix);

    HotEventBoxHeaderModelBuilder setVisibilityChangedListener(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> listener);

    /**
     * Takes the listener that reports visible percentages and pixel sizes;
     * setVisibilityChangedListener takes the state-based one.
     */
    HotEventBoxHeaderModelBuilder setBoundsChangedListener(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> listener);

    HotEventBoxHeaderModelBuilder setDetachListener(
            com.airbnb.epoxy.OnModelUnboundListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> listener);

    HotEventBoxHeaderModelBuilder setIdLong(long id);

    HotEventBoxHeaderModelBuilder setIdPair(long id, long pairId);

    HotEventBoxHeaderModelBuilder setSpanCallback(
            @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    HotEventBoxHeaderModelBuilder setClickable(boolean clickable);

    /**
     * The two click hooks differ in what they receive: the View listener gets only the clicked
     * view, while the OnModelClickListener also receives the model and its position.
     */
    HotEventBoxHeaderModelBuilder setOnClickListener(
            @org.jetbrains.annotations.Nullable View.OnClickListener clickListener);

    HotEventBoxHeaderModelBuilder setOnHeaderClickListener(
            @org.jetbrains.annotations.Nullable com.airbnb.epoxy.OnModelClickListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> headerClickListener);

    HotEventBoxHeaderModelBuilder setLabel(@org.jetbrains.annotations.Nullable String title);
}
