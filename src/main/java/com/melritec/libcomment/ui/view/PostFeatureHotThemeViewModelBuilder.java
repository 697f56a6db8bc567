/*
 * The chainable builder contract for PostFeatureHotThemeViewModel, inside an Epoxy build scope. It
 * covers ids, the four lifecycle listeners, layout, span override and a nullable Container. Each
 * method returns the builder, so calls can be chained in any order.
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
import com.melritec.android.mdcomment.export.entity.Container;

@EpoxyBuildScope
public interface PostFeatureHotThemeViewModelBuilder {
    /**
     * The id overloads accept longs, char sequences or numbers, which together form the model's
     * identity in Epoxy diffing.
     */
    PostFeatureHotThemeViewModelBuilder id(long id);

    PostFeatureHotThemeViewModelBuilder id(long id1, long id2);

    PostFeatureHotThemeViewModelBuilder id(@Nullable CharSequence key);

    PostFeatureHotThemeViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    PostFeatureHotThemeViewModelBuilder id(@Nullable CharSequence key, long id);

    PostFeatureHotThemeViewModelBuilder id(@Nullable Number... keys);

    /**
     * The four listener methods register callbacks for bind, unbind, visibility-state and
     * visibility changes, each typed to this model and view.
     */
    PostFeatureHotThemeViewModelBuilder onBindListener(OnModelBoundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> listener);

    PostFeatureHotThemeViewModelBuilder onUnbindListener(
            OnModelUnboundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> listener);

    PostFeatureHotThemeViewModelBuilder onVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> listener);

    PostFeatureHotThemeViewModelBuilder onVisibilityChangedListener(
            OnModelVisibilityChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> listener);

    PostFeatureHotThemeViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * A null callback leaves Epoxy's default span size in place.
     */
    PostFeatureHotThemeViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Supplies the Container that the model passes on to its view; null is allowed.
     */
    PostFeatureHotThemeViewModelBuilder setContainer(@org.jetbrains.annotations.Nullable Container container);
}
