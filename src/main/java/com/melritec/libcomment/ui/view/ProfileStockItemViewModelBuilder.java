/*
 * Declares the chainable setters for building a ProfileStockItemViewModel bound to a
 * ProfileStockItemView, and each returns the builder so calls chain. It carries a nullable Boolean
 * flag and a nullable MemberWatchedStock, plus Epoxy listener, id and span-size setters.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.MemberWatchedStock;

@EpoxyBuildScope
public interface ProfileStockItemViewModelBuilder {

    /**
     * Takes a boxed Boolean, so null can be passed as well as true and false.
     */
    ProfileStockItemViewModelBuilder setSelf(@org.jetbrains.annotations.Nullable Boolean selected);

    ProfileStockItemViewModelBuilder setStock(@org.jetbrains.annotations.Nullable MemberWatchedStock watchedStock);

    /**
     * Takes an OnModelBoundListener, the Epoxy callback that runs after the model is bound to a
     * view.
     */
    ProfileStockItemViewModelBuilder setClickListener(
        OnModelBoundListener<ProfileStockItemViewModel, com.melritec.libcomment.ui.view.ProfileStockItemView> p0);

    ProfileStockItemViewModelBuilder setVisibilityStateListener(
        OnModelVisibilityStateChangedListener<ProfileStockItemViewModel, com.melritec.libcomment.ui.view.ProfileStockItemView> p0);

    ProfileStockItemViewModelBuilder setVisibilityChangedListener(
        OnModelVisibilityChangedListener<ProfileStockItemViewModel, com.melritec.libcomment.ui.view.ProfileStockItemView> p0);

    /**
     * Takes an OnModelUnboundListener, which runs when the model is unbound from its view.
     */
    ProfileStockItemViewModelBuilder setDetachedListener(
        OnModelUnboundListener<ProfileStockItemViewModel, com.melritec.libcomment.ui.view.ProfileStockItemView> p0);

    ProfileStockItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    ProfileStockItemViewModelBuilder id(long p0);

    ProfileStockItemViewModelBuilder id(long p0, long p1);

    ProfileStockItemViewModelBuilder id(@Nullable CharSequence p0);

    ProfileStockItemViewModelBuilder id(@Nullable CharSequence p0, long p1);

    ProfileStockItemViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    ProfileStockItemViewModelBuilder id(@Nullable Number... p0);

    /**
     * These setters take the argument shapes of the id and spanSizeOverride methods above;
     * setNumbers takes a plain array where id takes varargs.
     */
    ProfileStockItemViewModelBuilder setNumbers(@Nullable Number[] modelIds);

    ProfileStockItemViewModelBuilder setKey(@Nullable CharSequence key);

    ProfileStockItemViewModelBuilder setKeyWithArray(@Nullable CharSequence key1, @Nullable CharSequence[] key2s);

    ProfileStockItemViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value);

    ProfileStockItemViewModelBuilder setLongId(long id);

    ProfileStockItemViewModelBuilder setLongIds(long id1, long id2);

    ProfileStockItemViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
