/*
 * Declares the chainable setters for a stock tag item row bound to CommentProfileStockTagItemView.
 * Callers give it display data (name, market, count), a selected flag, a background factory and
 * click handling, along with the usual id, listener and span size setters. Every method returns
 * the builder so the calls chain in any order. The data setters use JetBrains @Nullable and the id
 * setters use AndroidX @Nullable; both mark null as an allowed argument.
 */
package com.melritec.libcomment.ui.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommentProfileStockTagItemViewModelBuilder {
    /**
     * Market text for the tag; null is allowed.
     */
    CommentProfileStockTagItemViewModelBuilder setMarket(@Nullable String market);

    /**
     * This click listener receives the model and the view, unlike setClickListener, which receives
     * only the clicked View.
     */
    CommentProfileStockTagItemViewModelBuilder setClickListenerModel(@Nullable OnModelClickListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> clickListenerModel);

    /**
     * Plain View.OnClickListener alternative to setClickListenerModel.
     */
    CommentProfileStockTagItemViewModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * A function from a Boolean to a Drawable, so the model can get a background for either state
     * of the flag it passes in rather than holding one fixed Drawable.
     */
    CommentProfileStockTagItemViewModelBuilder setBgCreate(@Nullable Function1<? super Boolean, ? extends Drawable> bgCreate);

    /**
     * Selection flag, kept as a primitive so it is never null.
     */
    CommentProfileStockTagItemViewModelBuilder setCurSelected(boolean curSelected);

    CommentProfileStockTagItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommentProfileStockTagItemViewModelBuilder onBind(OnModelBoundListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> onModelBoundListener);

    CommentProfileStockTagItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentProfileStockTagItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentProfileStockTagItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    CommentProfileStockTagItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> onVisibilityStateChanged);

    CommentProfileStockTagItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> onVisibilityChanged);

    /**
     * The count is passed as a String, so any number formatting is up to the caller.
     */
    CommentProfileStockTagItemViewModelBuilder setCount(@Nullable String count);

    CommentProfileStockTagItemViewModelBuilder onUnbind(OnModelUnboundListener<CommentProfileStockTagItemViewModel, CommentProfileStockTagItemView> onModelUnboundListener);

    CommentProfileStockTagItemViewModelBuilder id(long id);

    CommentProfileStockTagItemViewModelBuilder id(long id1, long id2);

    CommentProfileStockTagItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Tag name text; null is allowed.
     */
    CommentProfileStockTagItemViewModelBuilder setName(@Nullable String name);

    /**
     * The id2 overloads mirror the id overloads one for one, with arrays in place of varargs.
     */
    CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key, @androidx.annotation.Nullable java.lang.CharSequence[] otherKeys);

    CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids);

    CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key);

    CommentProfileStockTagItemViewModelBuilder id2(@androidx.annotation.Nullable java.lang.CharSequence key, long secondaryKey);

    CommentProfileStockTagItemViewModelBuilder id2(long id);

    CommentProfileStockTagItemViewModelBuilder id2(long id1, long id2);

    /**
     * Second name for spanSizeOverride, following the id2 pattern.
     */
    CommentProfileStockTagItemViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg0);
}
