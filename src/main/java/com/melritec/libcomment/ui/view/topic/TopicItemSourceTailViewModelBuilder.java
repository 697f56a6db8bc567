/*
 * Declares the chainable setters of TopicItemSourceTailViewModel. They cover a
 * TopicSourceTailModel that must not be null, four nullable padding values, a nullable background
 * value, two forms of click listener, the four lifecycle listeners, ids, a span-size override and
 * a layout. Each method returns the builder so calls chain. @EpoxyBuildScope marks it as a Kotlin
 * DSL scope.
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
import com.melritec.libcomment.ui.widget.TopicSourceTailModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemSourceTailViewModelBuilder {

    /**
     * The padding setters take nullable Integer values, so null is an accepted argument for each
     * side.
     */
    TopicItemSourceTailViewModelBuilder paddingBottom(@Nullable Integer paddingBottom);

    TopicItemSourceTailViewModelBuilder setTailModel(@NotNull TopicSourceTailModel tailModel);

    TopicItemSourceTailViewModelBuilder paddingEnd(@Nullable Integer paddingEnd);

    /**
     * Takes a model-aware listener that is called with the model and view, unlike
     * setViewClickListener's plain View.OnClickListener.
     */
    TopicItemSourceTailViewModelBuilder wrapClickListener(@Nullable OnModelClickListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> clickListener);

    TopicItemSourceTailViewModelBuilder setViewClickListener(@Nullable View.OnClickListener listener);

    TopicItemSourceTailViewModelBuilder skinBackground(@Nullable Integer skinBackground);

    /**
     * The id overloads take numbers, character keys or a key with a number.
     */
    TopicItemSourceTailViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemSourceTailViewModelBuilder setBoundListener(OnModelBoundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> boundListener);

    TopicItemSourceTailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemSourceTailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    TopicItemSourceTailViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemSourceTailViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> visibilityStateChangedListener);

    TopicItemSourceTailViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> visibilityChangedListener);

    TopicItemSourceTailViewModelBuilder setUnboundListener(OnModelUnboundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> unboundListener);

    TopicItemSourceTailViewModelBuilder id(long id);

    TopicItemSourceTailViewModelBuilder id(long id1, long id2);

    /**
     * A callback set here decides the span size instead of the model's own getSpanSize.
     */
    TopicItemSourceTailViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemSourceTailViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemSourceTailViewModelBuilder paddingStart(@Nullable Integer paddingStart);

    TopicItemSourceTailViewModelBuilder paddingTop(@Nullable Integer paddingTop);
}
