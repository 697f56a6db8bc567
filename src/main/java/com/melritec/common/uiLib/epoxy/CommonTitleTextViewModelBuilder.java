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
 * Builder of CommonTitleTextViewModel: the setters the model implements (plain generated form).
 */
@EpoxyBuildScope
public interface CommonTitleTextViewModelBuilder {
    CommonTitleTextViewModelBuilder id(long id);
    CommonTitleTextViewModelBuilder id(long id1, long id2);
    CommonTitleTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    CommonTitleTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    CommonTitleTextViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);
    CommonTitleTextViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    CommonTitleTextViewModelBuilder setOnClickListener(@Nullable View.OnClickListener itemClickListener);
    CommonTitleTextViewModelBuilder setOnTextChangeListener(@Nullable OnModelClickListener<CommonTitleTextViewModel, CommonTitleTextView> itemClickListener);
    CommonTitleTextViewModelBuilder layout(@LayoutRes int layoutRes);
    CommonTitleTextViewModelBuilder bold(boolean medium);
    CommonTitleTextViewModelBuilder setOnBindListener(OnModelBoundListener<CommonTitleTextViewModel, CommonTitleTextView> boundListener);
    CommonTitleTextViewModelBuilder setOnUnbindListener(OnModelUnboundListener<CommonTitleTextViewModel, CommonTitleTextView> unboundListener);
    CommonTitleTextViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CommonTitleTextViewModel, CommonTitleTextView> visibilityChangedListener);
    CommonTitleTextViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommonTitleTextViewModel, CommonTitleTextView> visibilityStateChangedListener);
    CommonTitleTextViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CommonTitleTextViewModelBuilder text(@Nullable String text);
    default CommonTitleTextViewModelBuilder textString(@Nullable String text) { return text(text); }
    CommonTitleTextViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);
    CommonTitleTextViewModelBuilder marginEnd(int textColor);
    CommonTitleTextViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);
    CommonTitleTextViewModelBuilder textSize(float textSize);
    CommonTitleTextViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence[] keys);
    CommonTitleTextViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);
    CommonTitleTextViewModelBuilder idLong(long id);
    CommonTitleTextViewModelBuilder textColor(int bgColor);
    CommonTitleTextViewModelBuilder idLongs(long id1, long id2);
    CommonTitleTextViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CommonTitleTextViewModelBuilder textRes(int bgResId);
    CommonTitleTextViewModelBuilder marginTop(int contentPaddingBottom);
    CommonTitleTextViewModelBuilder marginStart(int contentPaddingLeft);
    CommonTitleTextViewModelBuilder marginBottom(int contentPaddingRight);
    CommonTitleTextViewModelBuilder maxLines(int contentPaddingTop);
    CommonTitleTextViewModelBuilder singleLine(boolean gravityCenterHorizontal);
}
