/*
 * Declares the chained builder calls for a TopicCommentMoreViewModel, each returning the builder
 * so calls can be strung together. It covers ids in several forms, a layout resource, span
 * override, bound, unbound and visibility listeners, and click handling. @EpoxyBuildScope marks it
 * as an Epoxy builder scope, which keeps Kotlin builder blocks from reaching outer receivers.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicCommentMoreViewModelBuilder {

    /**
     * The id overloads accept a key with a long, a single key, a key with extra keys, or a list of
     * numbers.
     */
    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicCommentMoreViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicCommentMoreViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types carry the model and view types, so callbacks receive both already typed.
     */
    TopicCommentMoreViewModelBuilder setOnModelBoundListener(OnModelBoundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelBoundListener);

    TopicCommentMoreViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelUnboundListener);

    TopicCommentMoreViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelVisibilityStateChangedListener);

    TopicCommentMoreViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCommentMoreViewModel, TopicCommentMoreView> onModelVisibilityChangedListener);

    TopicCommentMoreViewModelBuilder id(long id);

    TopicCommentMoreViewModelBuilder id(long id1, long id2);

    TopicCommentMoreViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Two click forms are declared: a plain View.OnClickListener, or a model-aware listener typed
     * with this model and view.
     */
    TopicCommentMoreViewModelBuilder setOnClickListener(@Nullable View.OnClickListener clickListener);

    TopicCommentMoreViewModelBuilder setOnModelClickListener(@Nullable OnModelClickListener<TopicCommentMoreViewModel, TopicCommentMoreView> clickListener);

    /**
     * The set-prefixed id methods take the same arguments as the id overloads; the format variant
     * takes its extra keys as an array rather than varargs.
     */
    TopicCommentMoreViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids);

    TopicCommentMoreViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    TopicCommentMoreViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] formatArgs);

    TopicCommentMoreViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long value);

    TopicCommentMoreViewModelBuilder setId(long id);

    TopicCommentMoreViewModelBuilder setIdTwoLongs(long id1, long id2);

    TopicCommentMoreViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Pairs with layout(int) above, taking the same layout resource argument.
     */
    TopicCommentMoreViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
