/*
 * Declares the chainable setters a caller uses to configure a live-list item model: a nullable
 * LiveEntity, a visibility-aware listener, click listeners, Epoxy lifecycle and visibility
 * listeners, identity and span size. Every method returns the builder, so calls can be strung
 * together before the model is added to a list.
 */
package com.melritec.libnews.uiLib;

@com.airbnb.epoxy.EpoxyBuildScope
public interface LiveListItemViewModelBuilder {
    /**
     * Takes a VisibilityAwareItem typed on LiveEntity, the same listener type the related-stock
     * item model stores and passes to its view.
     */
    LiveListItemViewModelBuilder setVisibleListener(@org.jetbrains.annotations.Nullable common.view.widget.VisibilityAwareItem<com.melritec.android.mdnews.export.entity.LiveEntity> v);

    LiveListItemViewModelBuilder setLive(@org.jetbrains.annotations.Nullable com.melritec.android.mdnews.export.entity.LiveEntity v);

    /**
     * The id overloads give the model its Epoxy identity, which is used to match it against the
     * previous model list; the varargs and two-value forms fold several values into one id.
     */
    LiveListItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    LiveListItemViewModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<LiveListItemViewModel, LiveListItemView> listener);

    LiveListItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    LiveListItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key1, @androidx.annotation.Nullable java.lang.CharSequence... keys);

    LiveListItemViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, long secondaryId);

    LiveListItemViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LiveListItemViewModel, LiveListItemView> listener);

    LiveListItemViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<LiveListItemViewModel, LiveListItemView> listener);

    LiveListItemViewModelBuilder setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<LiveListItemViewModel, LiveListItemView> listener);

    LiveListItemViewModelBuilder id(long id);

    LiveListItemViewModelBuilder id(long id1, long id2);

    LiveListItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Two click setters: one takes a plain View.OnClickListener, the other an Epoxy listener that
     * also receives the model and the view.
     */
    LiveListItemViewModelBuilder setOnClickListener(@org.jetbrains.annotations.Nullable android.view.View.OnClickListener listener);

    LiveListItemViewModelBuilder setOnModelClickListener(@org.jetbrains.annotations.Nullable com.airbnb.epoxy.OnModelClickListener<LiveListItemViewModel, LiveListItemView> listener);
}
