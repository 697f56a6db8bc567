/*
 * Declares the chainable setters for a featured section header bound to TopicFeaturedHeaderView.
 * The title can be given as plain text, a string resource, a formatted resource or a plurals
 * resource, and the header also takes top and bottom padding, a layout value, a URL string and a
 * boolean flag. Id setters appear twice: as overloads of id and again under distinct names such as
 * idNumbers and idLongLong, with the same argument shapes. Every call returns the builder so a
 * header is described in one chain.
 */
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

@EpoxyBuildScope
public interface TopicFeaturedHeaderViewModelBuilder {
    /**
     * Title taken from a string resource id; the resource is resolved later with a Context.
     */
    TopicFeaturedHeaderViewModelBuilder headerTitleRes(@StringRes int titleRes);

    TopicFeaturedHeaderViewModelBuilder setPaddingTop(int iconRes);

    /**
     * Format arguments fill the placeholders in the string resource, for example a resource "%1$d
     * topics" with argument 5 gives "5 topics".
     */
    TopicFeaturedHeaderViewModelBuilder headerTitleFormatted(@StringRes int titleRes, Object... formatArgs);

    /**
     * Literal title text; null is allowed.
     */
    TopicFeaturedHeaderViewModelBuilder headerTitle(@Nullable CharSequence title);

    /**
     * The quantity picks the plural form and the format arguments fill it, for example quantity 1
     * and 3 in English select the singular and plural forms.
     */
    TopicFeaturedHeaderViewModelBuilder headerTitlePlural(@PluralsRes int titleRes, int quantity, Object... formatArgs);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable Number... ids);

    TopicFeaturedHeaderViewModelBuilder setOnBindListener(OnModelBoundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onModelBoundListener);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable CharSequence key);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicFeaturedHeaderViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    TopicFeaturedHeaderViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onVisibilityStateChanged);

    TopicFeaturedHeaderViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onVisibilityChanged);

    TopicFeaturedHeaderViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onModelUnboundListener);

    TopicFeaturedHeaderViewModelBuilder id(long id);

    TopicFeaturedHeaderViewModelBuilder id(long id1, long id2);

    TopicFeaturedHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Layout resource for the model itself, separate from the int passed to setLayoutRes.
     */
    TopicFeaturedHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Takes a nullable String.
     */
    TopicFeaturedHeaderViewModelBuilder setArrowRouterUrl(@org.jetbrains.annotations.Nullable String subtitle);

    TopicFeaturedHeaderViewModelBuilder setLayoutRes(int backgroundRes);

    TopicFeaturedHeaderViewModelBuilder setShowMore(boolean showDivider);

    /**
     * Bottom padding as a plain int.
     */
    TopicFeaturedHeaderViewModelBuilder setPaddingBottom(int paddingBottom);

    /**
     * The named id setters repeat the id overloads above with the same argument shapes.
     */
    TopicFeaturedHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id);

    TopicFeaturedHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other);

    TopicFeaturedHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long other);

    TopicFeaturedHeaderViewModelBuilder idLong(long id);

    /**
     * Two longs combined into a single id, like id(long, long).
     */
    TopicFeaturedHeaderViewModelBuilder idLongLong(long id, long id2);

    /**
     * Second name for spanSizeOverride, matching the other duplicated setters.
     */
    TopicFeaturedHeaderViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
