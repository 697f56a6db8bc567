package com.melritec.common.uiLib.epoxy;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import org.jetbrains.annotations.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder of CommonTitleDrawableTextViewModel: the setters the model implements (plain generated form).
 */
@EpoxyBuildScope
public interface CommonTitleDrawableTextViewModelBuilder {
    CommonTitleDrawableTextViewModelBuilder id(long id);
    CommonTitleDrawableTextViewModelBuilder id(long id1, long id2);
    CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CommonTitleDrawableTextViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    CommonTitleDrawableTextViewModelBuilder setOnClickListener(@Nullable View.OnClickListener listener);
    CommonTitleDrawableTextViewModelBuilder setModelClickListener(@Nullable final OnModelClickListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener);
    CommonTitleDrawableTextViewModelBuilder layout(@LayoutRes int layoutRes);
    CommonTitleDrawableTextViewModelBuilder bold(boolean enabled);
    CommonTitleDrawableTextViewModelBuilder setModelBoundListener(OnModelBoundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener);
    CommonTitleDrawableTextViewModelBuilder setVisibilityChangedListener(OnModelUnboundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener);
    CommonTitleDrawableTextViewModelBuilder setUnboundListener(OnModelVisibilityChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener);
    CommonTitleDrawableTextViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener);
    CommonTitleDrawableTextViewModelBuilder textRes(@Nullable final Integer rightDrawableId);
    CommonTitleDrawableTextViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);
    CommonTitleDrawableTextViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CommonTitleDrawableTextViewModelBuilder text(@Nullable final String text);
    CommonTitleDrawableTextViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);
    CommonTitleDrawableTextViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);
    CommonTitleDrawableTextViewModelBuilder textColor(final int textColor);
    CommonTitleDrawableTextViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);
    CommonTitleDrawableTextViewModelBuilder textSize(final float textSize);
    CommonTitleDrawableTextViewModelBuilder drawableRes(@Nullable final Integer drawableSize);
    CommonTitleDrawableTextViewModelBuilder singleLine(final boolean gravityCenterHorizontal);
    CommonTitleDrawableTextViewModelBuilder tintColorRes(@Nullable final Integer tintColorRes);
    CommonTitleDrawableTextViewModelBuilder idLong(long id);
    CommonTitleDrawableTextViewModelBuilder bgColor(final int bgColor);
    CommonTitleDrawableTextViewModelBuilder idLongs(long id1, long id2);
    CommonTitleDrawableTextViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CommonTitleDrawableTextViewModelBuilder bgResId(final int bgResId);
    CommonTitleDrawableTextViewModelBuilder marginStart(final int contentPaddingLeft);
    CommonTitleDrawableTextViewModelBuilder marginBottom(final int contentPaddingBottom);
    CommonTitleDrawableTextViewModelBuilder marginEnd(final int contentPaddingRight);
    CommonTitleDrawableTextViewModelBuilder marginTop(final int contentPaddingTop);
    CommonTitleDrawableTextViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CommonTitleDrawableTextViewModelBuilder setId(long id);
    CommonTitleDrawableTextViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);
    CommonTitleDrawableTextViewModelBuilder setIdCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long number);
    CommonTitleDrawableTextViewModelBuilder setIdTwoLongs(long id1, long id2);
    CommonTitleDrawableTextViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... id2s);
    CommonTitleDrawableTextViewModelBuilder setIds(@androidx.annotation.Nullable Number... ids);
}
