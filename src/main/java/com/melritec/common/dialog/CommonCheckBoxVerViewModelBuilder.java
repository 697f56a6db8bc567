/*
 * Declares the chainable setters used to build a CommonCheckBoxVerViewModel, which implements
 * every method here, and each returns the builder so calls can be strung together. Identity comes
 * from one of the id overloads. Row content comes from itemId, itemSelected, one of the four title
 * setters and itemSelectStatusChanged. The remaining methods attach lifecycle and visibility
 * listeners or change the layout and span size.
 */
package com.melritec.common.dialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for creating {@link CommonCheckBoxVerViewModel} instances
 */
@EpoxyBuildScope
public interface CommonCheckBoxVerViewModelBuilder {
    /**
     * Alternative ways to give the model its id: a long, two longs, one or more character
     * sequences, a sequence plus a long, or a list of numbers.
     */
    CommonCheckBoxVerViewModelBuilder id(long id);

    CommonCheckBoxVerViewModelBuilder id(long id1, long id2);

    CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

    CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommonCheckBoxVerViewModelBuilder id(@androidx.annotation.Nullable Number... identifiers);

    CommonCheckBoxVerViewModelBuilder layout(@LayoutRes int layoutRes);

    CommonCheckBoxVerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Each listener is typed to this model and CommonCheckBoxVerView, so the callback receives
     * both without casting.
     */
    CommonCheckBoxVerViewModelBuilder onBind(OnModelBoundListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> listener);

    CommonCheckBoxVerViewModelBuilder onUnbind(OnModelUnboundListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> listener);

    CommonCheckBoxVerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> listener);

    CommonCheckBoxVerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommonCheckBoxVerViewModel, CommonCheckBoxVerView> listener);

    CommonCheckBoxVerViewModelBuilder itemId(@Nullable String itemId);

    CommonCheckBoxVerViewModelBuilder itemSelected(boolean itemSelected);

    /**
     * The four title setters are alternatives. In the model they share one holder, so whichever is
     * called last decides the title shown.
     */
    CommonCheckBoxVerViewModelBuilder itemTitle(@androidx.annotation.Nullable CharSequence itemTitle);

    CommonCheckBoxVerViewModelBuilder itemTitleRes(@StringRes int itemTitleRes);

    CommonCheckBoxVerViewModelBuilder itemTitleFormatRes(@StringRes int itemTitleRes, Object... itemTitleArgs);

    CommonCheckBoxVerViewModelBuilder itemTitlePlural(@PluralsRes int itemTitleQuantityRes, int quantity, Object... itemTitleArgs);

    /**
     * Nullable; passing null leaves the row without a selection callback, which is also the
     * default.
     */
    CommonCheckBoxVerViewModelBuilder itemSelectStatusChanged(@Nullable Function2<? super String, ? super Boolean, Unit> itemSelectStatusChanged);

}
