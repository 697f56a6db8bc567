/*
 * Declares the chained calls that set up the Epoxy model for HotEventContainerView. It sets a list
 * of articles, a position, a featured target with its click callback, a title flag and a title
 * item. It also takes model ids, lifecycle and visibility listeners and span sizing. Each method
 * returns the builder, so values can be set in one chained expression.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import common.view.widget.VisibilityAwareItem;

/**
 * Builder for the Epoxy model of {@link HotEventContainerView}.
 */
@EpoxyBuildScope
public interface HotEventContainerViewBuilder {

    HotEventContainerViewBuilder setArticles(@Nullable List<Article> value);

    HotEventContainerViewBuilder setPosition(int value);

    /**
     * The click callback is a one-argument Kotlin function over the featured target, so from Java
     * it must return Unit.INSTANCE.
     */
    HotEventContainerViewBuilder setOnTargetClick(
            @Nullable Function1<? super TopicActivityFeaturedTarget, Unit> value);

    HotEventContainerViewBuilder setShowTitle(boolean value);

    HotEventContainerViewBuilder setTarget(@Nullable TopicActivityFeaturedTarget value);

    HotEventContainerViewBuilder setTitleProvider(@Nullable VisibilityAwareItem<String> value);

    /**
     * The number, string and long variants all set the Epoxy model id, and two models in one build
     * must not end up with the same id.
     */
    HotEventContainerViewBuilder setIdNumbers(@androidx.annotation.Nullable Number... value);

    /**
     * The listener receives the model, the view and the adapter position once binding has
     * finished.
     */
    HotEventContainerViewBuilder setOnBind(
            OnModelBoundListener<HotEventContainerViewModel, HotEventContainerView> value);

    HotEventContainerViewBuilder setStringId(@androidx.annotation.Nullable CharSequence value);

    HotEventContainerViewBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key,
                                              @androidx.annotation.Nullable CharSequence... keys);

    HotEventContainerViewBuilder setStringIdAndLong(@androidx.annotation.Nullable CharSequence key, long longKey);

    HotEventContainerViewBuilder setOnUnbind(
            OnModelUnboundListener<HotEventContainerViewModel, HotEventContainerView> value);

    /**
     * Visibility callbacks only arrive when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    HotEventContainerViewBuilder setOnVisibilityChanged(
            OnModelVisibilityChangedListener<HotEventContainerViewModel, HotEventContainerView> value);

    /**
     * The state callback gets one of Epoxy's VisibilityState int constants rather than
     * percentages.
     */
    HotEventContainerViewBuilder setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HotEventContainerViewModel, HotEventContainerView> value);

    HotEventContainerViewBuilder setLongId(long value);

    HotEventContainerViewBuilder setLongIds(long value, long secondaryValue);

    /**
     * Passing null leaves span sizing to the model's own rule.
     */
    HotEventContainerViewBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);
}
