/*
 * Declares the chainable setters for building a CommonCheckBoxViewModel, with listeners typed to
 * that model and CommonCheckBoxView. They cover an id from one of the id overloads, the item id, a
 * selected flag, and a title given as text, a string resource, a format resource with arguments or
 * a plural resource. They also cover an optional selection callback, the layout, the span size,
 * and lifecycle and visibility listeners. Every method returns the builder so calls chain.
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
 * Builder for creating {@link CommonCheckBoxViewModel} instances
 */
@EpoxyBuildScope
public interface CommonCheckBoxViewModelBuilder {
    /**
     * Overloads that give the model its id from a long, two longs, character sequences, or a list
     * of numbers.
     */
    CommonCheckBoxViewModelBuilder id(long id);

    CommonCheckBoxViewModelBuilder id(long id1, long id2);

    CommonCheckBoxViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    CommonCheckBoxViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

    CommonCheckBoxViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommonCheckBoxViewModelBuilder id(@androidx.annotation.Nullable Number... identifiers);

    /**
     * Takes a layout resource id, as the annotation requires.
     */
    CommonCheckBoxViewModelBuilder layout(@LayoutRes int layoutRes);

    CommonCheckBoxViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommonCheckBoxViewModelBuilder onBind(OnModelBoundListener<CommonCheckBoxViewModel, CommonCheckBoxView> listener);

    CommonCheckBoxViewModelBuilder onUnbind(OnModelUnboundListener<CommonCheckBoxViewModel, CommonCheckBoxView> listener);

    CommonCheckBoxViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> listener);

    CommonCheckBoxViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommonCheckBoxViewModel, CommonCheckBoxView> listener);

    CommonCheckBoxViewModelBuilder itemId(@Nullable String itemId);

    CommonCheckBoxViewModelBuilder itemSelected(boolean itemSelected);

    /**
     * The title setters are alternatives taking text, a string resource, a format resource with
     * arguments, or a plural resource with a quantity and arguments.
     */
    CommonCheckBoxViewModelBuilder itemTitle(@androidx.annotation.Nullable CharSequence itemTitle);

    CommonCheckBoxViewModelBuilder itemTitleRes(@StringRes int itemTitleRes);

    CommonCheckBoxViewModelBuilder itemTitleFormatRes(@StringRes int itemTitleRes, Object... itemTitleArgs);

    CommonCheckBoxViewModelBuilder itemTitlePlural(@PluralsRes int itemTitleQuantityRes, int quantity, Object... itemTitleArgs);

    /**
     * Nullable callback that receives a String and a Boolean.
     */
    CommonCheckBoxViewModelBuilder itemSelectStatusChanged(@Nullable Function2<? super String, ? super Boolean, Unit> itemSelectStatusChanged);

}
