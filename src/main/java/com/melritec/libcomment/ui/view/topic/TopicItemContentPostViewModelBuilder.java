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
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

/**
 * Builder surface for one content-post row; every setter returns the builder so calls chain inside
 * an Epoxy build block.
 */
@EpoxyBuildScope
public interface TopicItemContentPostViewModelBuilder {

    /**
     * Padding values are nullable; null leaves that side unset rather than meaning zero.
     */
    TopicItemContentPostViewModelBuilder paddingBottom(
            @Nullable Integer paddingBottom);

    TopicItemContentPostViewModelBuilder paddingEnd(
            @Nullable Integer paddingEnd);

    /**
     * Typed click listener that receives the model and view; the plain View.OnClickListener
     * overload below sets the same click slot, so the later call wins.
     */
    TopicItemContentPostViewModelBuilder viewClickListener(
            @Nullable
                    OnModelClickListener<TopicItemContentPostViewModel_, TopicItemContentPostView> viewClickListener);

    TopicItemContentPostViewModelBuilder viewClickListener(
            @Nullable
                    View.OnClickListener viewClickListener);

    TopicItemContentPostViewModelBuilder skinBackground(
            @Nullable Integer skinBackground);

    /**
     * A null article is accepted here; handling of a missing article is left to the model and
     * view.
     */
    TopicItemContentPostViewModelBuilder data(
            @Nullable Article data);

    /**
     * All id overloads feed the one Epoxy item id, which must stay unique and stable across
     * rebuilds for diffing to keep rows in place.
     */
    TopicItemContentPostViewModelBuilder id(
            @androidx.annotation.Nullable Number... ids);

    /**
     * Add an action to be called after the model is bound to an object. This will get called for each
     * object that is bound
     */
    TopicItemContentPostViewModelBuilder onBind(
            OnModelBoundListener<TopicItemContentPostViewModel_, TopicItemContentPostView>
                    listener);

    TopicItemContentPostViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key);

    TopicItemContentPostViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentPostViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Add an action to be called when the visibility state of the bound object changes
     */
    TopicItemContentPostViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<
                    TopicItemContentPostViewModel_, TopicItemContentPostView>
                    listener);

    /**
     * Add an action to be called when the model's visibility changes. This will get called for each
     * object that is bound
     */
    TopicItemContentPostViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<
                    TopicItemContentPostViewModel_, TopicItemContentPostView>
                    listener);

    /**
     * Add an action to be called when the model is unbound from an object. This will get called for each
     * object that is unbound
     */
    TopicItemContentPostViewModelBuilder onUnbind(
            OnModelUnboundListener<TopicItemContentPostViewModel_, TopicItemContentPostView>
                    listener);

    TopicItemContentPostViewModelBuilder id(long id);

    /**
     * Flags whether the row is shown inside a feed rather than standalone.
     */
    TopicItemContentPostViewModelBuilder inFeeds(boolean inFeeds);

    TopicItemContentPostViewModelBuilder id(long id1, long id2);

    TopicItemContentPostViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Replaces the default layout resource; the view inflated from it must still be the expected
     * view type.
     */
    TopicItemContentPostViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemContentPostViewModelBuilder paddingTop(
            @Nullable Integer paddingTop);

    TopicItemContentPostViewModelBuilder paddingStart(
            @Nullable Integer paddingStart);
}
