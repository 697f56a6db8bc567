/*
 * A chainable builder interface for TopicItemStockGroupViewModel. Each method returns the builder
 * so a model can be configured in one expression: topic, paddings, background, click handling,
 * lifecycle listeners, layout, span size and Epoxy ids. Ids can be given through the Epoxy-style
 * id overloads or through separately named variants (ids, key, keys, keyAndId, idPair), so
 * overload resolution is not needed. @EpoxyBuildScope marks it as an Epoxy DSL scope.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicTarget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemStockGroupViewModelBuilder {
    /**
     * The topic is annotated as non-null, unlike the other nullable setters here.
     */
    TopicItemStockGroupViewModelBuilder setTopic(@NotNull TopicTarget topic);

    /**
     * Each padding setter takes a nullable Integer, so null is a valid value distinct from zero.
     */
    TopicItemStockGroupViewModelBuilder paddingBottom(@Nullable Integer paddingBottom);

    TopicItemStockGroupViewModelBuilder paddingEnd(@Nullable Integer paddingEnd);

    /**
     * This overload takes a model-aware click listener. The next one takes a plain
     * View.OnClickListener with the same name.
     */
    TopicItemStockGroupViewModelBuilder viewClickListener(@Nullable OnModelClickListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> clickListener);

    TopicItemStockGroupViewModelBuilder viewClickListener(@Nullable View.OnClickListener viewClickListener);

    /**
     * The method is named backgroundRes, but its parameter is named skinBackground.
     */
    TopicItemStockGroupViewModelBuilder backgroundRes(@Nullable Integer skinBackground);

    TopicItemStockGroupViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * onBind, onViewDetached, onVisibilityChanged and onVisibilityStateChanged each take one of
     * Epoxy's model lifecycle listener types for this model and view.
     */
    TopicItemStockGroupViewModelBuilder onBind(OnModelBoundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    TopicItemStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemStockGroupViewModelBuilder onViewDetached(OnModelUnboundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    TopicItemStockGroupViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    TopicItemStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemStockGroupViewModelBuilder id(long id);

    TopicItemStockGroupViewModelBuilder id(long id1, long id2);

    TopicItemStockGroupViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener);

    /**
     * Takes Epoxy's span-size callback; a null callback is allowed.
     */
    TopicItemStockGroupViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemStockGroupViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemStockGroupViewModelBuilder paddingTop(@Nullable Integer paddingTop);

    TopicItemStockGroupViewModelBuilder paddingStart(@Nullable Integer paddingStart);

    /**
     * Unlike the varargs id overload above, this takes a plain array.
     */
    TopicItemStockGroupViewModelBuilder ids(@Nullable Number[] ids);

    TopicItemStockGroupViewModelBuilder key(@Nullable CharSequence key);

    /**
     * The extra keys come as an array rather than varargs.
     */
    TopicItemStockGroupViewModelBuilder keys(@Nullable CharSequence key, @Nullable CharSequence[] other);

    TopicItemStockGroupViewModelBuilder keyAndId(@Nullable CharSequence key, long id);

    /**
     * A two-long variant with its own name, alongside id(long, long).
     */
    TopicItemStockGroupViewModelBuilder idPair(long id1, long id2);
}
