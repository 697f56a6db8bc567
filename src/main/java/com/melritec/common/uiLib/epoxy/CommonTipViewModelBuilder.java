/*
 * Declares the chaining setters for a CommonTipViewModel bound to a CommonTipView. They cover ids,
 * lifecycle and visibility listeners, span size, plain or model-aware click listeners, a layout
 * resource, and the tip's text, icon, line limit and scale. Text can come from a string resource,
 * a plural resource with a quantity and format arguments, a formatted string resource, or a
 * CharSequence.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommonTipViewModelBuilder {
    CommonTipViewModelBuilder setScale(float scale);

    /**
     * The model-aware listener receives the model and view with the click, while
     * setOnClickListener takes a plain View.OnClickListener.
     */
    CommonTipViewModelBuilder setOnClickModelListener(@Nullable OnModelClickListener<CommonTipViewModel, CommonTipView> clickModelListener);

    CommonTipViewModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence key);

    CommonTipViewModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence key, long number);

    CommonTipViewModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CommonTipViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... numbers);

    CommonTipViewModelBuilder setModelBoundListener(OnModelBoundListener<CommonTipViewModel, CommonTipView> listener);

    CommonTipViewModelBuilder setModelUnboundListener(OnModelUnboundListener<CommonTipViewModel, CommonTipView> listener);

    /**
     * The listener types are crossed by name: this one takes the visibility-change type and the
     * next takes the state type.
     */
    CommonTipViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener<CommonTipViewModel, CommonTipView> listener);

    CommonTipViewModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<CommonTipViewModel, CommonTipView> listener);

    CommonTipViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    CommonTipViewModelBuilder setId(long id);

    CommonTipViewModelBuilder setIdWithTwoLongs(long id, long secondaryId);

    CommonTipViewModelBuilder setOnClickListener(@Nullable View.OnClickListener clickListener);

    CommonTipViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    CommonTipViewModelBuilder setText(@StringRes int textRes);

    /**
     * quantity selects the plural form and formatArgs fill its placeholders, as in Android's
     * getQuantityString.
     */
    CommonTipViewModelBuilder setQuantityText(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CommonTipViewModelBuilder setFormattedText(@StringRes int resId, Object... formatArgs);

    CommonTipViewModelBuilder setIconRes(int iconRes);

    CommonTipViewModelBuilder setMaxLines(int maxLines);

    /**
     * Unit 0 marks iconSize as dp.
     */
    CommonTipViewModelBuilder setIconSize(@Dimension(unit = 0) int iconSize);

    /**
     * Takes text directly instead of a resource id; null is accepted.
     */
    CommonTipViewModelBuilder setContentText(@androidx.annotation.Nullable CharSequence contentText);
}
