/*
 * Declares the chainable calls that configure a stock-item row: id overloads, lifecycle listeners
 * typed to ShareListStockItemModel and ShareListDetailLogStockItemView, an optional click handler,
 * three nullable strings, an icon resource and a span-size override, each returning the builder.
 * The later methods take the same argument shapes as the id and span-size calls, under other
 * names.
 */
package com.melritec.libcomment.ui.widget;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ShareListDetailLogStockItemViewModelBuilder {
    ShareListDetailLogStockItemViewModelBuilder id(long id);

    ShareListDetailLogStockItemViewModelBuilder id(long id1, long id2);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable Number... numberArr);

    /**
     * The listener type parameters name ShareListStockItemModel, not a model class named after
     * this builder, so listeners must be written against that type.
     */
    ShareListDetailLogStockItemViewModelBuilder onBind(OnModelBoundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener);

    /**
     * Takes a Kotlin one-argument function from the clicked View to Unit; the JetBrains Nullable
     * annotation allows null.
     */
    ShareListDetailLogStockItemViewModelBuilder onClick(@Nullable Function1<? super View, Unit> function1);

    ShareListDetailLogStockItemViewModelBuilder onUnbind(OnModelUnboundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener);

    ShareListDetailLogStockItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener);

    ShareListDetailLogStockItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener);

    ShareListDetailLogStockItemViewModelBuilder setDetail(@Nullable String str);

    /**
     * Takes a plain int with no resource annotation, so nothing at this call checks that it is a
     * valid resource id.
     */
    ShareListDetailLogStockItemViewModelBuilder setIconRes(int i);

    ShareListDetailLogStockItemViewModelBuilder setName(@Nullable String str);

    ShareListDetailLogStockItemViewModelBuilder setSubtitle(@Nullable String str);

    ShareListDetailLogStockItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Takes a nullable Number array, the same shape as id(Number...) but as a plain array rather
     * than varargs.
     */
    ShareListDetailLogStockItemViewModelBuilder numbers(@androidx.annotation.Nullable Number[] value);

    ShareListDetailLogStockItemViewModelBuilder key(@androidx.annotation.Nullable CharSequence key);

    /**
     * Unlike id(CharSequence, CharSequence...), the second argument is a plain array, so callers
     * must build it themselves.
     */
    ShareListDetailLogStockItemViewModelBuilder keys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys);

    ShareListDetailLogStockItemViewModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence prefix, long value);

    ShareListDetailLogStockItemViewModelBuilder withId(long id);

    ShareListDetailLogStockItemViewModelBuilder withIds(long id, long id2);

    /**
     * Takes the same SpanSizeOverrideCallback type as spanSizeOverride.
     */
    ShareListDetailLogStockItemViewModelBuilder style(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);
}
