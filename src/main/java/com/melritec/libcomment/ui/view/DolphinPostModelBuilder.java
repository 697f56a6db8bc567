/*
 * Declares the chainable builder for a post row that pairs DolphinPostItemViewModel with
 * DolphinPostItemView. It carries an Article, a VisibilityListener, click handling, two display
 * flags, a title and a position. Every method returns the builder, so property setters, id
 * overloads and lifecycle listener setters can be chained. Property setters use the JetBrains
 * Nullable annotation, while the id and span overloads use the AndroidX one.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface DolphinPostModelBuilder {
    DolphinPostModelBuilder setActionListener(@Nullable VisibilityListener visibilityListener);

    DolphinPostModelBuilder articleArticle(@Nullable Article article);

    /**
     * There are two click overloads: this one takes a plain View.OnClickListener, and the next
     * takes an OnModelClickListener whose callback is typed to this model and view.
     */
    DolphinPostModelBuilder setOnClickListener(@Nullable View.OnClickListener onClickListener);

    DolphinPostModelBuilder setOnClickListener(@Nullable OnModelClickListener<DolphinPostItemViewModel, DolphinPostItemView> onModelClickListener);

    DolphinPostModelBuilder setHighlighted(boolean z);

    DolphinPostModelBuilder setShowDivider(boolean z);

    DolphinPostModelBuilder setTitle(@Nullable String str);

    /**
     * Takes a boxed Integer rather than an int, so null is an allowed argument.
     */
    DolphinPostModelBuilder setPosition(@Nullable Integer num);

    /**
     * The id overloads accept varargs Numbers, a CharSequence alone, a CharSequence with extra
     * CharSequences, a CharSequence with a long, one long, or two longs.
     */
    DolphinPostModelBuilder id(@androidx.annotation.Nullable Number... numberArr);

    DolphinPostModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    DolphinPostModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    DolphinPostModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    DolphinPostModelBuilder id(long id);

    DolphinPostModelBuilder id(long id1, long id2);

    DolphinPostModelBuilder setOnModelBoundListener(OnModelBoundListener<DolphinPostItemViewModel, DolphinPostItemView> onModelBoundListener);

    DolphinPostModelBuilder setOnModelUnboundListener(OnModelUnboundListener<DolphinPostItemViewModel, DolphinPostItemView> onModelUnboundListener);

    DolphinPostModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<DolphinPostItemViewModel, DolphinPostItemView> onModelVisibilityChangedListener);

    DolphinPostModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<DolphinPostItemViewModel, DolphinPostItemView> onModelVisibilityStateChangedListener);

    DolphinPostModelBuilder styleBuilder(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
