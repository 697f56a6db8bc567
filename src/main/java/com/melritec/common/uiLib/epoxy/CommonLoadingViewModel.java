/*
 * Declares the chainable setters that CommonLoadingViewModelImpl implements, each returning this
 * interface so several settings fit in one expression; @EpoxyBuildScope marks it as an Epoxy
 * builder scope.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the loading model. Allows setting ids, listeners,
 * the span size callback and the match-parent flag.
 */
@EpoxyBuildScope
public interface CommonLoadingViewModel {

    /**
     * The implementation forwards these numbers to EpoxyModel.id(Number...).
     */
    CommonLoadingViewModel setNumbers(@Nullable Number... ids);

    CommonLoadingViewModel setOnBoundListener(
            OnModelBoundListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);

    /**
     * The CharSequence methods set an id from string keys: one key alone, with further keys, or
     * with a long.
     */
    CommonLoadingViewModel setCharSequence(@Nullable CharSequence key);

    CommonLoadingViewModel setCharSequenceArray(@Nullable CharSequence key,
                                                @Nullable CharSequence... otherKeys);

    CommonLoadingViewModel setCharSequenceWithId(@Nullable CharSequence key,
                                                 long id);

    CommonLoadingViewModel setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);

    CommonLoadingViewModel setOnVisibilityChanged(
            OnModelVisibilityChangedListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);

    CommonLoadingViewModel setOnUnbound(
            OnModelUnboundListener<CommonLoadingViewModelImpl, CommonLoadingView> listener);

    CommonLoadingViewModel setIdLong(long id);

    CommonLoadingViewModel setIdLongs(long id1, long id2);

    /**
     * When set, the callback decides the span size instead of the model's full-row default.
     */
    CommonLoadingViewModel setCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Passed to CommonLoadingView.setMatchParent on bind; false unless set.
     */
    CommonLoadingViewModel setMatchParent(boolean matchParent);
}
