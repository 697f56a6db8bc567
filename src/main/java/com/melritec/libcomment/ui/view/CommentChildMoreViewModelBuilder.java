/*
 * Declares the chainable setters for building a CommentChildMoreViewModel bound to a
 * CommentChildMoreView. Every method returns the builder itself, so calls can be strung together
 * and a model finished in one expression. The lifecycle listener setters take callbacks typed on
 * that model and view pair, so a callback receives both without casting.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope is Epoxy's builder-scope marker, applied when these builders are nested inside
 * Kotlin model-building lambdas.
 */
@EpoxyBuildScope
public interface CommentChildMoreViewModelBuilder {

    CommentChildMoreViewModelBuilder onBind(
            OnModelBoundListener<CommentChildMoreViewModel, CommentChildMoreView> p0);

    CommentChildMoreViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentChildMoreViewModel, CommentChildMoreView> p0);

    CommentChildMoreViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentChildMoreViewModel, CommentChildMoreView> p0);

    CommentChildMoreViewModelBuilder onUnbind(
            OnModelUnboundListener<CommentChildMoreViewModel, CommentChildMoreView> p0);

    /**
     * Takes a non-null String, so passing null breaks the annotated contract; the two padding
     * setters below accept a null Integer instead.
     */
    CommentChildMoreViewModelBuilder moreText(@NotNull String tag);

    CommentChildMoreViewModelBuilder spanSizeOverride(@Nullable
                                                              EpoxyModel.SpanSizeOverrideCallback p0);

    CommentChildMoreViewModelBuilder id(long p0);

    CommentChildMoreViewModelBuilder id(long p0, long p1);

    CommentChildMoreViewModelBuilder id(@Nullable CharSequence p0);

    CommentChildMoreViewModelBuilder id(@Nullable CharSequence p0, long p1);

    CommentChildMoreViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    CommentChildMoreViewModelBuilder id(@Nullable Number... p0);

    CommentChildMoreViewModelBuilder paddingStart(@Nullable Integer firstCount);

    CommentChildMoreViewModelBuilder paddingTop(@Nullable Integer secondCount);

    CommentChildMoreViewModelBuilder onClick(@Nullable OnModelClickListener<CommentChildMoreViewModel, CommentChildMoreView> p0);

    CommentChildMoreViewModelBuilder clickListener(@Nullable View.OnClickListener p0);

    CommentChildMoreViewModelBuilder layout(@LayoutRes int p0);

    /**
     * From here down, the methods repeat the argument shapes of the id, spanSizeOverride and
     * layout methods above under other names; ids and keyAndIds take plain arrays where the id
     * overloads take varargs.
     */
    CommentChildMoreViewModelBuilder ids(@androidx.annotation.Nullable Number[] tags);

    CommentChildMoreViewModelBuilder key(@androidx.annotation.Nullable CharSequence key);

    CommentChildMoreViewModelBuilder keyAndIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] src);

    CommentChildMoreViewModelBuilder keyAndId(@androidx.annotation.Nullable CharSequence key, long id);

    CommentChildMoreViewModelBuilder idValue(long id);

    CommentChildMoreViewModelBuilder idRange(long idStart, long idDiff);

    CommentChildMoreViewModelBuilder setSpanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentChildMoreViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
