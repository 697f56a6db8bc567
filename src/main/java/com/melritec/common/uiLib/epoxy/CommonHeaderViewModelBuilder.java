/*
 * Declares the chained setters for building a header item model, and every method returns the
 * builder so calls can be strung into one expression. The listener setters are typed on
 * CommonHeaderViewModelImpl and CommonHeaderView, which ties the builder to that model and view
 * pair. Several groups offer different inputs for one value: a title or description can be literal
 * text, a string resource, a formatted resource with arguments or a plural with a quantity, and an
 * id can be numbers, longs or text.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface CommonHeaderViewModelBuilder {
    CommonHeaderViewModelBuilder setTitleRes(@StringRes int titleRes);
    CommonHeaderViewModelBuilder setDescRes(@StringRes int descRes);
    CommonHeaderViewModelBuilder setTitleFormatted(@StringRes int titleRes, Object... objs);
    /**
     * The padding array must not be null, according to its annotation.
     */
    CommonHeaderViewModelBuilder setPadding(@NotNull int[] pX);
    CommonHeaderViewModelBuilder setTitle(@Nullable CharSequence title);
    CommonHeaderViewModelBuilder setTitlePlural(@PluralsRes int pluralRes, int quantity, Object... objs);
    CommonHeaderViewModelBuilder setImageRes(int imageRes);
    CommonHeaderViewModelBuilder setIds(@Nullable Number... numberArr);
    CommonHeaderViewModelBuilder setOnBoundListener(OnModelBoundListener<CommonHeaderViewModelImpl, CommonHeaderView> listener);
    CommonHeaderViewModelBuilder setIdString(@Nullable CharSequence charSequence);
    CommonHeaderViewModelBuilder setIdStrings(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);
    CommonHeaderViewModelBuilder setIdWithLong(@Nullable CharSequence charSequence, long secondId);
    CommonHeaderViewModelBuilder setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonHeaderViewModelImpl, CommonHeaderView> listener);
    CommonHeaderViewModelBuilder setDescFormatted(@StringRes int resId, Object... formatArgs);
    /**
     * The button handler comes in two forms: a model-aware OnModelClickListener here, and a plain
     * View.OnClickListener through setShowButtonClick.
     */
    CommonHeaderViewModelBuilder setShowButtonClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<CommonHeaderViewModelImpl, CommonHeaderView> listener);
    CommonHeaderViewModelBuilder setOnVisibilityChanged(OnModelVisibilityChangedListener<CommonHeaderViewModelImpl, CommonHeaderView> listener);
    CommonHeaderViewModelBuilder setOnUnbound(OnModelUnboundListener<CommonHeaderViewModelImpl, CommonHeaderView> listener);
    CommonHeaderViewModelBuilder setIdLong(long id);
    CommonHeaderViewModelBuilder setShowButtonClick(@org.jetbrains.annotations.Nullable View.OnClickListener onClickListener);
    CommonHeaderViewModelBuilder setIdLongs(long firstId, long secondId);
    /**
     * Like the button handler, the empty-click handler can be a plain View.OnClickListener here or
     * a model-aware listener through setEmptyClickListener.
     */
    CommonHeaderViewModelBuilder setEmptyClick(@org.jetbrains.annotations.Nullable View.OnClickListener onClickListener);
    CommonHeaderViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);
    CommonHeaderViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
    CommonHeaderViewModelBuilder setDesc(@Nullable CharSequence desc);
    CommonHeaderViewModelBuilder setDescPlural(@PluralsRes int pluralRes, int quantity, Object... objs);
    CommonHeaderViewModelBuilder setEmptyClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<CommonHeaderViewModelImpl, CommonHeaderView> listener);

}
