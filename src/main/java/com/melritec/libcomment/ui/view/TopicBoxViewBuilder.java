/*
 * Declares the chained calls that set up the Epoxy model for TopicBoxView. It sets a list of
 * containers and a visibility listener, plus model ids, lifecycle and visibility listeners, span
 * sizing and the layout. Each method returns the builder, so values can be set in one chained
 * expression.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Container;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for the Epoxy model of {@link TopicBoxView}.
 */
@EpoxyBuildScope
public interface TopicBoxViewBuilder {

    TopicBoxViewBuilder setTopicListener(@Nullable VisibilityListener value);

    TopicBoxViewBuilder setContainers(@Nullable List<Container> value);

    /**
     * All six id overloads set a single Epoxy model id from numbers, strings or longs, and that id
     * must stay stable for the same item across builds.
     */
    TopicBoxViewBuilder id(@androidx.annotation.Nullable Number... value);

    /**
     * The listener receives the model, the view and the adapter position once binding has
     * finished.
     */
    TopicBoxViewBuilder setOnBind(OnModelBoundListener<TopicBoxViewModel, TopicBoxView> value);

    TopicBoxViewBuilder id(@androidx.annotation.Nullable CharSequence value);

    TopicBoxViewBuilder id(@androidx.annotation.Nullable CharSequence key,
                                     @androidx.annotation.Nullable CharSequence... keys);

    TopicBoxViewBuilder id(@androidx.annotation.Nullable CharSequence key, long longKey);

    TopicBoxViewBuilder setOnUnbind(OnModelUnboundListener<TopicBoxViewModel, TopicBoxView> value);

    /**
     * Visibility callbacks only arrive when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    TopicBoxViewBuilder setOnVisibilityChanged(
            OnModelVisibilityChangedListener<TopicBoxViewModel, TopicBoxView> value);

    TopicBoxViewBuilder setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicBoxViewModel, TopicBoxView> value);

    TopicBoxViewBuilder id(long value);

    TopicBoxViewBuilder id(long value, long secondaryValue);

    /**
     * Passing null leaves span sizing to the model's own rule.
     */
    TopicBoxViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);

    /**
     * Replaces the layout resource the model inflates, in place of its default.
     */
    TopicBoxViewBuilder layout(@LayoutRes int value);
}
