/*
 * Declares the chainable builder for a tail row that pairs TopicSourceTailItemViewModel with
 * TopicSourceTailItemView, whose content is a list of TopicSourceTailModel entries. Every method
 * returns the builder, so the id overloads, layout, lifecycle listener setters, span-size callback
 * and tails can be set in one chain.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.ui.widget.TopicSourceTailModel;

import java.util.List;

@EpoxyBuildScope
public interface TopicSourceTailModelBuilder {
    /**
     * Keys may be varargs Numbers, a CharSequence alone or with extra CharSequences, a
     * CharSequence with a long, or one or two longs.
     */
    TopicSourceTailModelBuilder id(@Nullable Number... numberArr);

    TopicSourceTailModelBuilder id(@Nullable CharSequence charSequence);

    TopicSourceTailModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    TopicSourceTailModelBuilder id(@Nullable CharSequence charSequence, long id);

    TopicSourceTailModelBuilder id(long id);

    TopicSourceTailModelBuilder id(long id1, long id2);

    /**
     * Accepts a layout resource id, and the annotation limits the argument to layout resources.
     */
    TopicSourceTailModelBuilder layout(@LayoutRes int i);

    TopicSourceTailModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicSourceTailItemViewModel, TopicSourceTailItemView> onModelBoundListener);

    TopicSourceTailModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicSourceTailItemViewModel, TopicSourceTailItemView> onModelUnboundListener);

    TopicSourceTailModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicSourceTailItemViewModel, TopicSourceTailItemView> onModelVisibilityChangedListener);

    TopicSourceTailModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicSourceTailItemViewModel, TopicSourceTailItemView> onModelVisibilityStateChangedListener);

    TopicSourceTailModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The list itself is nullable and carries the JetBrains annotation, while the other nullable
     * arguments in this builder use the AndroidX one.
     */
    TopicSourceTailModelBuilder setTails(@org.jetbrains.annotations.Nullable List<TopicSourceTailModel> list);
}
