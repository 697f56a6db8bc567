package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for TopicFeaturedHeaderViewModel; each call returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface TopicFeaturedHeaderViewModelBuilder {
    TopicFeaturedHeaderViewModelBuilder titleRes(@StringRes int titleRes);

    /**
     * iconRes has no resource annotation, so any int is accepted here.
     */
    TopicFeaturedHeaderViewModelBuilder iconRes(int iconRes);

    /**
     * titleRes is a string resource, and formatArgs fill its placeholders in the order given.
     */
    TopicFeaturedHeaderViewModelBuilder titleFormatted(@StringRes int titleRes, Object... formatArgs);

    TopicFeaturedHeaderViewModelBuilder title(@Nullable CharSequence title);

    /**
     * quantity picks the plural form, and formatArgs fill that form's placeholders.
     */
    TopicFeaturedHeaderViewModelBuilder pluralsFormatted(@PluralsRes int titleRes, int quantity, Object... formatArgs);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable Number... ids);

    TopicFeaturedHeaderViewModelBuilder onModelBoundListener(OnModelBoundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onModelBoundListener);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable CharSequence key);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    TopicFeaturedHeaderViewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onVisibilityStateChanged);

    TopicFeaturedHeaderViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onVisibilityChanged);

    TopicFeaturedHeaderViewModelBuilder onModelUnboundListener(OnModelUnboundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onModelUnboundListener);

    TopicFeaturedHeaderViewModelBuilder id(long id);

    TopicFeaturedHeaderViewModelBuilder id(long id1, long id2);

    TopicFeaturedHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicFeaturedHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicFeaturedHeaderViewModelBuilder subtitle(@org.jetbrains.annotations.Nullable String subtitle);

    /**
     * backgroundRes has no resource annotation either.
     */
    TopicFeaturedHeaderViewModelBuilder backgroundRes(int backgroundRes);

    TopicFeaturedHeaderViewModelBuilder showDivider(boolean showDivider);
}
