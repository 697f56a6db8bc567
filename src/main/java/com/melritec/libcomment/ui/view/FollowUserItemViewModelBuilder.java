package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link FollowUserItemViewModel}.
 */
@EpoxyBuildScope
public interface FollowUserItemViewModelBuilder {

    /**
     * Set an ID for the model from the given numbers.
     */
    FollowUserItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... other);

    /**
     * The resource-id setters below take a boxed Integer, so null can be passed and stays distinct
     * from any given id.
     */
    FollowUserItemViewModelBuilder setStateIconRes(@Nullable Integer value);

    FollowUserItemViewModelBuilder setFollowTextRes(@Nullable Integer value);

    FollowUserItemViewModelBuilder setUnfollowTextRes(@Nullable Integer value);

    FollowUserItemViewModelBuilder setSecondaryTextRes(@Nullable Integer value);

    FollowUserItemViewModelBuilder setTertiaryTextRes(@Nullable Integer value);

    /**
     * Sets the followed flag as a plain boolean, so it always has a value and cannot be null.
     */
    FollowUserItemViewModelBuilder setFollowed(boolean value);

    /**
     * Callback that receives a Boolean. It may be null, in which case no callback is registered.
     */
    FollowUserItemViewModelBuilder setFollowChangeListener(@Nullable Function1<? super Boolean, Unit> value);

    /**
     * The user id and the user object are set separately and both accept null. The builder itself
     * does not keep the two consistent with each other.
     */
    FollowUserItemViewModelBuilder setKeyword(@Nullable String value);

    /**
     * Takes the shared User entity, which may be null.
     */
    FollowUserItemViewModelBuilder setUser(@Nullable User value);

    /**
     * Set an ID for the model.
     */
    FollowUserItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for the model from a key and further parts.
     */
    FollowUserItemViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                       @androidx.annotation.Nullable CharSequence... other);

    /**
     * Set an ID for the model from a key and a secondary number.
     */
    FollowUserItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
                                                      long secondaryKey);

    /**
     * Set an ID for the model.
     */
    FollowUserItemViewModelBuilder idLong(long id);

    /**
     * Set an ID for the model from two numbers.
     */
    FollowUserItemViewModelBuilder idLongLong(long id, long secondaryId);

    /**
     * Set the layout resource used for this model.
     */
    FollowUserItemViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Set the span size override callback for grid layout managers.
     */
    FollowUserItemViewModelBuilder layoutStyle(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle);

    /**
     * Set the click listener.
     */
    FollowUserItemViewModelBuilder setClickListener(@Nullable View.OnClickListener value);

    /**
     * Set a model click listener.
     */
    FollowUserItemViewModelBuilder setClickListenerCallback(
            @Nullable OnModelClickListener<FollowUserItemViewModel, FollowUserItemView> value);

    /**
     * Register a listener for when this model is bound.
     */
    FollowUserItemViewModelBuilder setBindListener(
            OnModelBoundListener<FollowUserItemViewModel, FollowUserItemView> bindListener);

    /**
     * Register a listener for when this model's visibility state changes.
     */
    FollowUserItemViewModelBuilder setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<FollowUserItemViewModel,
                    FollowUserItemView> visibilityStateChangedListener);

    /**
     * Register a listener for when this model is unbound.
     */
    FollowUserItemViewModelBuilder setUnbindListener(
            OnModelUnboundListener<FollowUserItemViewModel, FollowUserItemView> unbindListener);

    /**
     * Register a listener for when this model's visibility changed.
     */
    FollowUserItemViewModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<FollowUserItemViewModel,
                    FollowUserItemView> visibilityChangedListener);
}
