/*
 * Declares the chainable setters for configuring a topic content-post list item model. Every
 * method returns the builder, so calls such as id, setData and the padding setters can be strung
 * together in one expression. The methods fall into four groups: identity (the id overloads and
 * their set-prefixed twins), content and appearance (article data, feed flag, skin background,
 * four paddings, layout), click handling, and callbacks for bind, unbind and visibility changes.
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
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemContentPostViewModelBuilder {

    /**
     * Takes a boxed Integer, so null may be passed instead of a number; setPaddingEnd,
     * setPaddingTop and setPaddingStart have the same shape.
     */
    TopicItemContentPostViewModelBuilder setPaddingBottom(
            @Nullable Integer paddingBottom);

    TopicItemContentPostViewModelBuilder setPaddingEnd(
            @Nullable Integer paddingEnd);

    /**
     * Takes an Epoxy listener typed to this model and its view, while setViewClickListener below
     * takes a plain View.OnClickListener instead.
     */
    TopicItemContentPostViewModelBuilder setOnModelClickListener(
            @Nullable
                    OnModelClickListener<TopicItemContentPostViewModel, TopicItemContentPostView> viewClickListener);

    TopicItemContentPostViewModelBuilder setViewClickListener(
            @Nullable
                    View.OnClickListener viewClickListener);

    TopicItemContentPostViewModelBuilder setSkinBackground(
            @Nullable Integer skinBackground);

    /**
     * Article content for the item; the argument may be null.
     */
    TopicItemContentPostViewModelBuilder setData(
            @Nullable Article data);

    /**
     * Varargs form of the id; setIds further down takes the same numbers as an array.
     */
    TopicItemContentPostViewModelBuilder id(
            @androidx.annotation.Nullable Number... ids);

    /**
     * Add an action to be called after the model is bound to an object. This will get called for each
     * object that is bound
     */
    TopicItemContentPostViewModelBuilder onBind(
            OnModelBoundListener<TopicItemContentPostViewModel, TopicItemContentPostView>
                    listener);

    /**
     * The id overloads (key, key plus more keys, key plus long, one long, two longs) each have a
     * set-prefixed counterpart near the end that takes the same arguments.
     */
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
                    TopicItemContentPostViewModel, TopicItemContentPostView>
                    listener);

    /**
     * Add an action to be called when the model's visibility changes. This will get called for each
     * object that is bound
     */
    TopicItemContentPostViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<
                    TopicItemContentPostViewModel, TopicItemContentPostView>
                    listener);

    /**
     * Add an action to be called when the model is unbound from an object. This will get called for each
     * object that is unbound
     */
    TopicItemContentPostViewModelBuilder onUnbind(
            OnModelUnboundListener<TopicItemContentPostViewModel, TopicItemContentPostView>
                    listener);

    TopicItemContentPostViewModelBuilder id(long id);

    /**
     * Primitive boolean, so unlike the padding and background setters it cannot receive null.
     */
    TopicItemContentPostViewModelBuilder setInFeeds(boolean inFeeds);

    TopicItemContentPostViewModelBuilder id(long id1, long id2);

    /**
     * Callback that chooses the item's span count in a grid; setSpanSizeOverride takes the same
     * callback.
     */
    TopicItemContentPostViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemContentPostViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicItemContentPostViewModelBuilder setPaddingTop(
            @Nullable Integer paddingTop);

    TopicItemContentPostViewModelBuilder setPaddingStart(
            @Nullable Integer paddingStart);

    TopicItemContentPostViewModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers);

    TopicItemContentPostViewModelBuilder setIdKey(@androidx.annotation.Nullable CharSequence idKey);

    TopicItemContentPostViewModelBuilder setIdKeys(@androidx.annotation.Nullable CharSequence idKey, @androidx.annotation.Nullable CharSequence[] idKeys);

    TopicItemContentPostViewModelBuilder setIdKeyAndId(@androidx.annotation.Nullable CharSequence idKey, long id);

    TopicItemContentPostViewModelBuilder setId(long id);

    TopicItemContentPostViewModelBuilder setIdPair(long idPair1, long idPair2);

    TopicItemContentPostViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemContentPostViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
