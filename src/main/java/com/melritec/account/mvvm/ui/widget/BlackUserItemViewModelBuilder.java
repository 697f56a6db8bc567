/*
 * Chainable builder interface for BlackUserItemViewModel, in which every method sets one piece of
 * model state and returns the builder so calls can be strung together. The model implements each
 * method by writing its own fields or calling EpoxyModel, then returning itself.
 */
package com.melritec.account.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.User;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface BlackUserItemViewModelBuilder {
    /**
     * Null is accepted and reaches the view when the model is bound.
     */
    BlackUserItemViewModelBuilder userInfo(@Nullable User userInfo);
    /**
     * The id overloads build the model id from longs, character sequences or numbers.
     */
    BlackUserItemViewModelBuilder id(long id);
    BlackUserItemViewModelBuilder id(long id1, long id2);
    BlackUserItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    BlackUserItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    BlackUserItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);
    BlackUserItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    /**
     * Passing null removes a listener; a model with a listener set is not equal to one without.
     */
    BlackUserItemViewModelBuilder onBind(OnModelBoundListener<BlackUserItemViewModel, BlackUserItemView> listener);
    BlackUserItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlackUserItemViewModel, BlackUserItemView> listener);
    BlackUserItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlackUserItemViewModel, BlackUserItemView> listener);
    BlackUserItemViewModelBuilder onUnbind(OnModelUnboundListener<BlackUserItemViewModel, BlackUserItemView> listener);
    BlackUserItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
