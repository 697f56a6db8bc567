/*
 * Declares the chainable setters for a ContainerGuessPriceTrendViewModel, each returning the
 * builder so calls can be strung together. They cover the row id from numbers, keys or longs, the
 * Guessing data, the title text, span size, and the bind, unbind and visibility listeners.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.melritec.libcomment.entity.Guessing;

/**
 * A builder interface to generate {#link com.melritec.libcomment.ui.view.ContainerGuessPriceTrendViewModel} models.
 */
@EpoxyBuildScope
public interface  ContainerGuessPriceTrendViewModelBuilder {

ContainerGuessPriceTrendViewModelBuilder setNumbers(@Nullable Number... numbers);

ContainerGuessPriceTrendViewModelBuilder setGuessing(@Nullable Guessing guessing);

/**
 * The parameter is named clickListener, but its type is a bound listener, called when the model is
 * bound rather than on a click.
 */
ContainerGuessPriceTrendViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> clickListener);


ContainerGuessPriceTrendViewModelBuilder setKey(@Nullable CharSequence key);

/**
 * The first key plus any number of extra keys together form the id.
 */
ContainerGuessPriceTrendViewModelBuilder setKeyWithArray(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

ContainerGuessPriceTrendViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long extra);

ContainerGuessPriceTrendViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> visibilityStateListener);

ContainerGuessPriceTrendViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> visibilityChangedListener);

ContainerGuessPriceTrendViewModelBuilder setOnDetachListener(com.airbnb.epoxy.OnModelUnboundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> detachedListener);

ContainerGuessPriceTrendViewModelBuilder setLongId(long id);

ContainerGuessPriceTrendViewModelBuilder setLongIds(long id1, long id2);

ContainerGuessPriceTrendViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

ContainerGuessPriceTrendViewModelBuilder setTitle(@Nullable String text);

}
