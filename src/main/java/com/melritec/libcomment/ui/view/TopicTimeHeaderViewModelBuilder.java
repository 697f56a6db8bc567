package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link TopicTimeHeaderViewModel}.
 */
@EpoxyBuildScope
public interface TopicTimeHeaderViewModelBuilder {

    /**
     * Set an ID for the model from the given numbers.
     */
    TopicTimeHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... other);

    /**
     * Sets the text for the time header. The argument is marked nullable, so callers may pass
     * null; the builder does not define what the view shows in that case.
     */
    TopicTimeHeaderViewModelBuilder setTimeText(@Nullable String timeText);

    /**
     * Set an ID for the model.
     */
    TopicTimeHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for the model from a key and further parts.
     */
    TopicTimeHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                        @androidx.annotation.Nullable CharSequence... other);

    /**
     * Set an ID for the model from a key and a secondary number.
     */
    TopicTimeHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
                                                       long secondaryKey);

    /**
     * Set an ID for the model.
     */
    TopicTimeHeaderViewModelBuilder idLong(long id);

    /**
     * Set an ID for the model from two numbers.
     */
    TopicTimeHeaderViewModelBuilder idLongLong(long id, long secondaryId);

    /**
     * Set the layout resource used for this model.
     */
    TopicTimeHeaderViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * Set the span size override callback for grid layout managers.
     */
    TopicTimeHeaderViewModelBuilder layoutStyle(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle);

    /**
     * Register a listener for when this model is bound.
     */
    TopicTimeHeaderViewModelBuilder setBindListener(
            OnModelBoundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> bindListener);

    /**
     * Register a listener for when this model's visibility state changes.
     */
    TopicTimeHeaderViewModelBuilder setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> visibilityStateChangedListener);

    /**
     * Register a listener for when this model is unbound.
     */
    TopicTimeHeaderViewModelBuilder setUnbindListener(
            OnModelUnboundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> unbindListener);

    /**
     * Register a listener for when this model's visibility changed.
     */
    TopicTimeHeaderViewModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> visibilityChangedListener);
}
