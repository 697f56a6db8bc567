/*
 * Declares the chainable setters for building a TopicActivitySocialActionViewModel bound to a
 * TopicActivitySocialActionView, and every method returns the builder so calls chain. A
 * TopicTarget is the only content value, followed by Epoxy lifecycle listener, id, span-size and
 * layout setters.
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
import com.melritec.android.mdcomment.export.entity.TopicTarget;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface TopicActivitySocialActionViewModelBuilder {

    /**
     * Annotated NotNull, so passing a null target breaks the declared contract.
     */
    TopicActivitySocialActionViewModelBuilder target(@NotNull TopicTarget target);

    /**
     * Each listener setter takes the Epoxy callback type its name matches, typed on this model and
     * view pair.
     */
    TopicActivitySocialActionViewModelBuilder onBind(
            OnModelBoundListener<TopicActivitySocialActionViewModel, TopicActivitySocialActionView> p0);

    TopicActivitySocialActionViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicActivitySocialActionViewModel, TopicActivitySocialActionView> p0);

    TopicActivitySocialActionViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TopicActivitySocialActionViewModel, TopicActivitySocialActionView> p0);

    TopicActivitySocialActionViewModelBuilder onUnbind(
            OnModelUnboundListener<TopicActivitySocialActionViewModel, TopicActivitySocialActionView> p0);

    TopicActivitySocialActionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    TopicActivitySocialActionViewModelBuilder id(long p0);

    TopicActivitySocialActionViewModelBuilder id(long p0, long p1);

    TopicActivitySocialActionViewModelBuilder id(@Nullable CharSequence p0);

    TopicActivitySocialActionViewModelBuilder id(@Nullable CharSequence p0, long p1);

    TopicActivitySocialActionViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    TopicActivitySocialActionViewModelBuilder id(@Nullable Number... p0);

    /**
     * Layout can be set two ways, here and through setLayout below, and both take a layout
     * resource id.
     */
    TopicActivitySocialActionViewModelBuilder layout(@LayoutRes int p0);

    /**
     * These are alternates for the id overloads: ids and keyAndIds take plain arrays where id
     * takes varargs, and idRange takes the same two longs as id(long, long).
     */
    TopicActivitySocialActionViewModelBuilder ids(@Nullable Number[] tags);

    TopicActivitySocialActionViewModelBuilder key(@Nullable CharSequence key);

    TopicActivitySocialActionViewModelBuilder keyAndIds(@Nullable CharSequence key, @Nullable CharSequence[] src);

    TopicActivitySocialActionViewModelBuilder keyAndId(@Nullable CharSequence key, long id);

    TopicActivitySocialActionViewModelBuilder idValue(long id);

    TopicActivitySocialActionViewModelBuilder idRange(long idStart, long idDiff);

    /**
     * Takes the same argument as spanSizeOverride above, under another name.
     */
    TopicActivitySocialActionViewModelBuilder setSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicActivitySocialActionViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
