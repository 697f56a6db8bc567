/*
 * Declares the chained configuration for a TopicItemRegularOrderView model in an Epoxy build
 * block. It uses the suffixed names id2, spanSizeOverride2 and layout2, and unprefixed names for
 * the background, padding and listener setters. Each call returns the builder, so a caller sets an
 * id, a required order-point payload, and optional styling and callbacks in any order; how these
 * reach the view is left to the implementing model.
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
public interface TopicItemRegularOrderViewBuilder {

    TopicItemRegularOrderViewBuilder id2(@androidx.annotation.Nullable Number... ids);

    TopicItemRegularOrderViewBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicItemRegularOrderViewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemRegularOrderViewBuilder id2(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemRegularOrderViewBuilder id2(long id);

    TopicItemRegularOrderViewBuilder id2(long firstId, long secondId);

    TopicItemRegularOrderViewBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemRegularOrderViewBuilder layout2(@LayoutRes int resId);

    TopicItemRegularOrderViewBuilder setOrderPoint(@NotNull OrderPointPayLoad orderPoint);
    
    TopicItemRegularOrderViewBuilder skinBackground(@Nullable Integer skinBackground);

    /**
     * The four paddings, one per side, are boxed Integers, so null can be passed as a value
     * distinct from zero.
     */
    TopicItemRegularOrderViewBuilder paddingTop(@Nullable Integer paddingTop);

    TopicItemRegularOrderViewBuilder paddingStart(@Nullable Integer paddingStart);

    TopicItemRegularOrderViewBuilder paddingEnd(@Nullable Integer paddingEnd);

    TopicItemRegularOrderViewBuilder paddingBottom(@Nullable Integer paddingBottom);

    /**
     * clickListener takes a callback that also receives the model and its
     * TopicItemRegularOrderView, while viewClickListener takes a plain View.OnClickListener.
     */
    TopicItemRegularOrderViewBuilder clickListener(@Nullable OnModelClickListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> clickListener);

    TopicItemRegularOrderViewBuilder viewClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Each lifecycle setter takes a listener typed on the TopicItemRegularOrderViewModel and
     * TopicItemRegularOrderView pair, so callbacks get both.
     */
    TopicItemRegularOrderViewBuilder onBind(OnModelBoundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener);

    TopicItemRegularOrderViewBuilder onUnbind(OnModelUnboundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener);

    TopicItemRegularOrderViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener);

    TopicItemRegularOrderViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener);
}
