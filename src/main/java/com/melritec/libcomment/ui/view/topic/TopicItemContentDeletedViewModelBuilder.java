/*
 * Builder contract for TopicItemContentDeletedViewModel in which each method stores one setting or
 * listener and returns the builder, so calls can be chained. Property setters taking nullable
 * Integer or listener values sit next to Epoxy's id, span-size, layout and lifecycle-listener
 * methods. How each value reaches the view is decided by the implementing model.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope is Epoxy's DSL marker, so in nested Kotlin builder lambdas this builder's
 * methods cannot be called implicitly from an inner scope.
 */
@EpoxyBuildScope
public interface TopicItemContentDeletedViewModelBuilder {
    /**
     * The padding setters take a boxed Integer so a caller can pass null.
     */
    TopicItemContentDeletedViewModelBuilder setPaddingRes(@org.jetbrains.annotations.Nullable Integer itemPaddingRes);

    TopicItemContentDeletedViewModelBuilder setPaddingDp(@org.jetbrains.annotations.Nullable Integer itemPaddingDp);

    /**
     * There are two click setters: one takes a model-aware OnModelClickListener and the other a
     * plain View.OnClickListener.
     */
    TopicItemContentDeletedViewModelBuilder setModelClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> itemClickModelListener);

    TopicItemContentDeletedViewModelBuilder setItemClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener itemClickListener);

    /**
     * The parameter, named position, is a nullable Integer, unlike the int taken by layout.
     */
    TopicItemContentDeletedViewModelBuilder setLayoutRes(@org.jetbrains.annotations.Nullable Integer position);

    /**
     * These id overloads follow EpoxyModel's id methods: numbers, one char sequence, several keys,
     * a key with a long, or one or two longs.
     */
    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemContentDeletedViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onModelBoundListener);

    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentDeletedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * Takes the state-change listener type, while setOnModelVisibilityStateChangedListener takes
     * the percentage-based OnModelVisibilityChangedListener.
     */
    TopicItemContentDeletedViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onModelVisibilityChangedListener);

    TopicItemContentDeletedViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onModelVisibilityStateChangedListener);

    TopicItemContentDeletedViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onModelUnboundListener);

    TopicItemContentDeletedViewModelBuilder id(long id);

    TopicItemContentDeletedViewModelBuilder id(long id1, long id2);

    TopicItemContentDeletedViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicItemContentDeletedViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemContentDeletedViewModelBuilder setPadding(@org.jetbrains.annotations.Nullable Integer padding);

    /**
     * Also a boxed Integer, so null can be passed instead of a count.
     */
    TopicItemContentDeletedViewModelBuilder setInitialPrefetchItemCount(@org.jetbrains.annotations.Nullable Integer initialPrefetchItemCount);
}
