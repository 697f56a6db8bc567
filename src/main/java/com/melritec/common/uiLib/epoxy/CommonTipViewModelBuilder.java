package com.melritec.common.uiLib.epoxy;

import android.content.Context;
import android.view.View;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.R;
import org.jetbrains.annotations.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder of CommonTipViewModel: the setters the model implements (plain generated form).
 */
@EpoxyBuildScope
public interface CommonTipViewModelBuilder {
    CommonTipViewModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<CommonTipViewModel, CommonTipView> attachedListener);
    CommonTipViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CommonTipViewModelBuilder setIconSize(@Dimension(unit = Dimension.DP) int iconHeight);
    CommonTipViewModelBuilder setMaxLines(int maxLine);
    CommonTipViewModelBuilder setIconRes(int tipPaddingTop);
    CommonTipViewModelBuilder setText(@StringRes int id);
    CommonTipViewModelBuilder setFormattedText(@StringRes int id, Object... formatArgs);
    CommonTipViewModelBuilder setContentText(@androidx.annotation.Nullable CharSequence text);
    CommonTipViewModelBuilder setQuantityText(@PluralsRes int pluralRes, int quantity, Object... formatArgs);
    CommonTipViewModelBuilder setScale(float scale);
    CommonTipViewModelBuilder setNumbers(@androidx.annotation.Nullable Number[] modelNumbers);
    CommonTipViewModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence charSequenceId);
    CommonTipViewModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence charSequenceId1, @androidx.annotation.Nullable CharSequence[] charSequenceIds2);
    CommonTipViewModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence charSequenceId, long id);
    CommonTipViewModelBuilder setId(long id);
    CommonTipViewModelBuilder setIdWithTwoLongs(long id1, long id2);
    CommonTipViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CommonTipViewModelBuilder setOnClickListener(@Nullable View.OnClickListener clickListener);
    CommonTipViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
    CommonTipViewModelBuilder setOnClickModelListener(@Nullable OnModelClickListener<CommonTipViewModel, CommonTipView> clickListener);
    CommonTipViewModelBuilder id(long id);
    CommonTipViewModelBuilder id(long id1, long id2);
    CommonTipViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    CommonTipViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);
    CommonTipViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequenceId1, @androidx.annotation.Nullable CharSequence... charSequenceIds2);
    CommonTipViewModelBuilder id(@androidx.annotation.Nullable Number... modelNumbers);
    CommonTipViewModelBuilder layout(@LayoutRes int layoutRes);
    CommonTipViewModelBuilder setModelBoundListener(OnModelBoundListener<CommonTipViewModel, CommonTipView> modelBoundListener);
    CommonTipViewModelBuilder setModelUnboundListener(OnModelUnboundListener<CommonTipViewModel, CommonTipView> modelUnboundListener);
    CommonTipViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener<CommonTipViewModel, CommonTipView> visibilityStateChangedListener);
}
