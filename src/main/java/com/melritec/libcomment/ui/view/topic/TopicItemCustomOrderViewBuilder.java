/*
 * Declares the chained configuration for a TopicItemCustomOrderView model in an Epoxy build block.
 * It covers an id, an optional span override and layout, a required order-point payload, an
 * optional background and per-side padding, a click listener, and bind, unbind and visibility
 * callbacks. Each call returns the builder, so settings chain in any order, and applying them to
 * the view is left to the implementing model.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.OrderPointPayLoad;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemCustomOrderViewBuilder {

    /**
     * The id overloads give the model a stable id, which Epoxy uses to match it across diffs.
     */
    TopicItemCustomOrderViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemCustomOrderViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemCustomOrderViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemCustomOrderViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemCustomOrderViewBuilder id(long id);

    TopicItemCustomOrderViewBuilder id(long firstId, long secondId);

    TopicItemCustomOrderViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemCustomOrderViewBuilder layout(@LayoutRes int resId);

    /**
     * The order-point payload must not be null, unlike the background and padding values that
     * follow.
     */
    TopicItemCustomOrderViewBuilder setOrderPoint(@NotNull OrderPointPayLoad orderPoint);

    /**
     * Background and the four paddings are boxed Integers, so null can be passed as a value
     * distinct from an explicit zero.
     */
    TopicItemCustomOrderViewBuilder setSkinBackground(@Nullable Integer skinBackground);

    TopicItemCustomOrderViewBuilder setPaddingTop(@Nullable Integer paddingTop);

    TopicItemCustomOrderViewBuilder setPaddingStart(@Nullable Integer paddingStart);

    TopicItemCustomOrderViewBuilder setPaddingEnd(@Nullable Integer paddingEnd);

    TopicItemCustomOrderViewBuilder setPaddingBottom(@Nullable Integer paddingBottom);

    /**
     * Overloaded with the plain View.OnClickListener form below; the callback passed here also
     * receives the TopicItemCustomOrderViewModel and its view.
     */
    TopicItemCustomOrderViewBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> clickListener);

    TopicItemCustomOrderViewBuilder setViewClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * The bind and unbind callbacks receive the model and its TopicItemCustomOrderView, and the
     * two visibility callbacks report state changes or visible percentages for that same pair.
     */
    TopicItemCustomOrderViewBuilder onBind(OnModelBoundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelBoundListener);

    TopicItemCustomOrderViewBuilder onUnbind(OnModelUnboundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelUnboundListener);

    TopicItemCustomOrderViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelVisibilityStateChangedListener);

    TopicItemCustomOrderViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelVisibilityChangedListener);
}
