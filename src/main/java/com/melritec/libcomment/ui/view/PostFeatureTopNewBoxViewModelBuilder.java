/*
 * Declares chainable setters for a PostFeatureTopNewBoxViewModel, each returning the builder so
 * calls can be strung together. They cover the row id from numbers, keys or longs, a list of
 * articles, a visibility-aware callback, a layout resource, span size, and the bind, unbind and
 * visibility listeners.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.melritec.android.mdcomment.export.entity.Article;

import common.view.widget.VisibilityAwareItem;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {#link com.melritec.libcomment.ui.view.PostFeatureTopNewBoxViewModel} models.
 */
@EpoxyBuildScope
public interface PostFeatureTopNewBoxViewModelBuilder {

    PostFeatureTopNewBoxViewModelBuilder setNumbers(@Nullable Number... numbers);

    /**
     * Typed on Object, so the callback is not tied to any one item type.
     */
    PostFeatureTopNewBoxViewModelBuilder setCallback(@Nullable VisibilityAwareItem<Object> callback);


    /**
     * The parameter is named clickListener, but its type is a bound listener.
     */
    PostFeatureTopNewBoxViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> clickListener);


    PostFeatureTopNewBoxViewModelBuilder setKey(@Nullable CharSequence key);

    PostFeatureTopNewBoxViewModelBuilder setKeyWithArray(@Nullable CharSequence key, @Nullable CharSequence... extraKeys);

    PostFeatureTopNewBoxViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long extra);

    PostFeatureTopNewBoxViewModelBuilder setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> visibilityStateListener);

    PostFeatureTopNewBoxViewModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> visibilityChangedListener);

    PostFeatureTopNewBoxViewModelBuilder setDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> detachedListener);

    PostFeatureTopNewBoxViewModelBuilder setLongId(long id);

    PostFeatureTopNewBoxViewModelBuilder setLongIds(long id1, long id2);

    PostFeatureTopNewBoxViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


    /**
     * Lets a caller replace the layout resource the model's view is drawn from.
     */
    PostFeatureTopNewBoxViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);


    /**
     * Takes the concrete ArrayList type rather than a List, and accepts null.
     */
    PostFeatureTopNewBoxViewModelBuilder setArticles(@Nullable ArrayList<Article> articles);
}
