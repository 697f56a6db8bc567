/*
 * Declares the chainable setters used to configure a HotRankItemViewModel: four lifecycle
 * listeners, an Article, a highlighted flag, an article click callback, a VisibilityListener, a
 * position and the usual Epoxy id and span options. Every method returns the builder, so calls can
 * be chained in one expression.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface HotRankItemViewModelBuilder {

    HotRankItemViewModelBuilder onBind(OnModelBoundListener<HotRankItemViewModel, HotRankItemView> epoxyModelItemListener);

    HotRankItemViewModelBuilder onUnbind(OnModelUnboundListener<HotRankItemViewModel, HotRankItemView> epoxyModelItemListener);

    HotRankItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotRankItemViewModel, HotRankItemView> epoxyModelItemListener);

    HotRankItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotRankItemViewModel, HotRankItemView> epoxyModelItemListener);

    /**
     * Nullable, so an item can be configured before its article is known.
     */
    HotRankItemViewModelBuilder setArticle(@Nullable Article article);

    HotRankItemViewModelBuilder setHighlighted(boolean isBold);

    /**
     * The callback receives an Article, the same type that setArticle accepts.
     */
    HotRankItemViewModelBuilder setItemClickCallback(@Nullable Function1<? super Article, Unit> itemCallback);

    HotRankItemViewModelBuilder setItemListener(@Nullable VisibilityListener itemCallback);

    /**
     * These id overloads mirror the EpoxyModel id variants: varargs numbers, a key with a
     * secondary long, one or more char sequences, or one or two longs.
     */
    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable Number... id);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HotRankItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    HotRankItemViewModelBuilder id(long id);

    HotRankItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HotRankItemViewModelBuilder id(long id1, long id2);

    /**
     * Takes the rank as a plain int.
     */
    HotRankItemViewModelBuilder setPosition(int rank);
}
