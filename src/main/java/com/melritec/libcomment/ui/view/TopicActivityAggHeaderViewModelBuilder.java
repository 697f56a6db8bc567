/*
 * Declares the chained setters for building an Epoxy model of TopicActivityAggHeaderView: a title,
 * a count, a showAll flag and a list of users, along with the item's id, a layout resource, span
 * sizing and Epoxy's bind, unbind and visibility callbacks. Each method returns the builder so the
 * calls chain, and @EpoxyBuildScope marks the interface for Epoxy's Kotlin build-scope DSL.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.User;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicActivityAggHeaderViewModelBuilder {
    TopicActivityAggHeaderViewModelBuilder title(@Nullable String title);

    /**
     * count is a primitive int and showAll a primitive boolean, so neither can be passed as null
     * the way title and users can.
     */
    TopicActivityAggHeaderViewModelBuilder count(int count);

    TopicActivityAggHeaderViewModelBuilder showAll(boolean showAll);

    /**
     * The withId overloads set the identity that Epoxy uses to match this header across list
     * updates.
     */
    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    TopicActivityAggHeaderViewModelBuilder unbindListener(OnModelUnboundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> listener);

    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    TopicActivityAggHeaderViewModelBuilder boundListener(OnModelBoundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> listener);

    TopicActivityAggHeaderViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> listener);

    TopicActivityAggHeaderViewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> listener);

    TopicActivityAggHeaderViewModelBuilder withId(long id);

    TopicActivityAggHeaderViewModelBuilder withId(long id1, long id2);

    /**
     * The callback chooses the span count from the total span count, the position and the item
     * count.
     */
    TopicActivityAggHeaderViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityAggHeaderViewModelBuilder withLayout(@LayoutRes int layoutRes);

    /**
     * Accepts a nullable list of User or of any subtype of User.
     */
    TopicActivityAggHeaderViewModelBuilder users(@Nullable List<? extends User> users);
}
