package com.melritec.common.uiLib.epoxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import org.jetbrains.annotations.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder of CommonEmptyItemViewModel: the setters the model implements (plain generated form).
 */
@EpoxyBuildScope
public interface CommonEmptyItemViewModelBuilder {
    CommonEmptyItemViewModelBuilder id(long id);
    CommonEmptyItemViewModelBuilder id(long id1, long id2);
    CommonEmptyItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence text);
    CommonEmptyItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence text, long id);
    CommonEmptyItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence text, @androidx.annotation.Nullable CharSequence... otherText);
    CommonEmptyItemViewModelBuilder id(@androidx.annotation.Nullable Number... value);
    CommonEmptyItemViewModelBuilder layout(@LayoutRes int viewRes);
    CommonEmptyItemViewModelBuilder onBind(OnModelBoundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);
    CommonEmptyItemViewModelBuilder onButtonClickListener(@Nullable CommonEmptyItemView.OnButtonClickListener param);
    CommonEmptyItemViewModelBuilder onUnbind(OnModelUnboundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);
    CommonEmptyItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);
    CommonEmptyItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener);
    CommonEmptyItemViewModelBuilder showError(boolean param);
    CommonEmptyItemViewModelBuilder spaceVisiable(boolean param);
    CommonEmptyItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CommonEmptyItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numbers);
    CommonEmptyItemViewModelBuilder viewHeight(int param);
    CommonEmptyItemViewModelBuilder idWithText(@androidx.annotation.Nullable CharSequence text);
    CommonEmptyItemViewModelBuilder viewWidth(int param);
    CommonEmptyItemViewModelBuilder idWithTexts(@androidx.annotation.Nullable CharSequence text, @androidx.annotation.Nullable CharSequence[] otherText);
    CommonEmptyItemViewModelBuilder idWithTextAndLong(@androidx.annotation.Nullable CharSequence text, long id);
    CommonEmptyItemViewModelBuilder idLong(long id);
    CommonEmptyItemViewModelBuilder idLongs(long id1, long id2);
    CommonEmptyItemViewModelBuilder overrideSpanSize(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CommonEmptyItemViewModelBuilder emptyBottonTextId(int param);
    CommonEmptyItemViewModelBuilder emptyImageBottom(int param);
    CommonEmptyItemViewModelBuilder emptyImageId(int param);
    CommonEmptyItemViewModelBuilder emptyImageTop(int param);
    CommonEmptyItemViewModelBuilder emptyTextBottom(int param);
    CommonEmptyItemViewModelBuilder emptyTextId(int param);
    CommonEmptyItemViewModelBuilder emptyTextTop(int param);
}
