package com.melritec.libcomment.ui.view;

import android.view.View;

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

/**
 * Builder interface for {@link MentionUserListHeaderViewModel}.
 */
@EpoxyBuildScope
public interface MentionUserListHeaderViewModelBuilder {

    /**
     * Set an ID for the model from the given numbers.
     */
    MentionUserListHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... other);

    /**
     * The resource-id setters below take a boxed Integer, so null can be passed and stays distinct
     * from any given id.
     */
    MentionUserListHeaderViewModelBuilder setIconRes(@Nullable Integer value);

    MentionUserListHeaderViewModelBuilder setStateIconRes(@Nullable Integer value);

    MentionUserListHeaderViewModelBuilder setTitleIconRes(@Nullable Integer value);

    MentionUserListHeaderViewModelBuilder setSubtitleRes(@Nullable Integer value);

    MentionUserListHeaderViewModelBuilder setHintRes(@Nullable Integer value);

    /**
     * Sets the count text from a plurals resource. The count selects the plural form, and
     * formatArgs fill the placeholders in the chosen string.
     */
    MentionUserListHeaderViewModelBuilder setCountRes(@PluralsRes int pluralsRes, int count, Object... formatArgs);

    /**
     * The title can be set three ways: from a string resource, directly as text, or from a format
     * resource with arguments.
     */
    MentionUserListHeaderViewModelBuilder setTitleRes(@StringRes int stringRes);

    /**
     * Sets the title directly as text, which may be null.
     */
    MentionUserListHeaderViewModelBuilder setTitle(@androidx.annotation.Nullable CharSequence value);

    /**
     * Sets the title from a string resource whose placeholders are filled from formatArgs.
     */
    MentionUserListHeaderViewModelBuilder setTitleFormatRes(@StringRes int stringRes, Object... formatArgs);

    /**
     * Set an ID for the model.
     */
    MentionUserListHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for the model from a key and further parts.
     */
    MentionUserListHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                                              @androidx.annotation.Nullable CharSequence... other);

    /**
     * Set an ID for the model from a key and a secondary number.
     */
    MentionUserListHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                                             long secondaryKey);

    /**
     * Set an ID for the model.
     */
    MentionUserListHeaderViewModelBuilder id(long id);

    /**
     * Set an ID for the model from two numbers.
     */
    MentionUserListHeaderViewModelBuilder id(long id, long secondaryId);

    /**
     * Set the layout resource used for this model.
     */
    MentionUserListHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set the span size override callback for grid layout managers.
     */
    MentionUserListHeaderViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle);

    /**
     * Set the click listener.
     */
    MentionUserListHeaderViewModelBuilder setClickListener(@Nullable View.OnClickListener value);

    /**
     * Set a model click listener.
     */
    MentionUserListHeaderViewModelBuilder setClickListenerCallback(
            @Nullable OnModelClickListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> value);

    /**
     * Register a listener for when this model is bound.
     */
    MentionUserListHeaderViewModelBuilder setBindListener(OnModelBoundListener<MentionUserListHeaderViewModel,
            MentionUserListHeaderView> bindListener);

    /**
     * Register a listener for when this model's visibility state changes.
     */
    MentionUserListHeaderViewModelBuilder setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<MentionUserListHeaderViewModel,
                    MentionUserListHeaderView> visibilityStateChangedListener);

    /**
     * Register a listener for when this model is unbound.
     */
    MentionUserListHeaderViewModelBuilder setUnbindListener(
            OnModelUnboundListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> unbindListener);

    /**
     * Register a listener for when this model's visibility changed.
     */
    MentionUserListHeaderViewModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<MentionUserListHeaderViewModel,
                    MentionUserListHeaderView> visibilityChangedListener);
}
