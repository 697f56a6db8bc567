package com.melritec.common.uiLib.epoxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder of CommonLoadingViewModelImpl: the setters the model implements (plain generated form).
 */
@EpoxyBuildScope
public interface CommonLoadingViewModel {
    CommonLoadingViewModel setMatchParent(boolean matchParent);
    CommonLoadingViewModel setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);
    CommonLoadingViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);
    CommonLoadingViewModel setNumbers(@Nullable Number[] ids);
    CommonLoadingViewModel setCharSequence(@Nullable CharSequence key);
    CommonLoadingViewModel setCharSequenceArray(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys);
    CommonLoadingViewModel setCharSequenceWithId(@Nullable CharSequence key, long id);
    CommonLoadingViewModel setIdLong(long id);
    CommonLoadingViewModel setIdLongs(long id1, long id2);
    CommonLoadingViewModel setCallback(@Nullable SpanSizeOverrideCallback spanSizeCallback);
    CommonLoadingViewModel id(long id);
    CommonLoadingViewModel id(long id1, long id2);
    CommonLoadingViewModel id(@Nullable CharSequence key);
    CommonLoadingViewModel id(@Nullable CharSequence key1, long id2);
    CommonLoadingViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2);
    CommonLoadingViewModel id(@Nullable Number... ids);
    CommonLoadingViewModel layout(@LayoutRes int layoutRes);
    CommonLoadingViewModel setOnBoundListener(OnModelBoundListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);
    CommonLoadingViewModel setOnUnbound(OnModelUnboundListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);
    CommonLoadingViewModel setOnVisibilityChanged(OnModelVisibilityChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);
}
