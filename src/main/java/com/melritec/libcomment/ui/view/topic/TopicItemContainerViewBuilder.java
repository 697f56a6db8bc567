/*
 * Declares the chained setters a caller uses to configure a TopicItemContainerView model inside an
 * Epoxy build block. Each method returns the builder itself, so an id, the article, the nested
 * child models, spacing, padding and listeners can be set in one expression. The interface holds
 * no state and requires no call order; how each value reaches the view is left to the implementing
 * model. The listener setters are typed on the TopicItemContainerViewModel and
 * TopicItemContainerView pair, so each callback receives both.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy's DSL marker annotation, which stops Kotlin callers from implicitly reaching an outer
 * builder's methods from inside this builder's block.
 */
@EpoxyBuildScope
public interface TopicItemContainerViewBuilder {

    /**
     * The id2 overloads take numbers, one or more character keys, a key plus a long, or one or two
     * longs, and each returns the builder.
     */
    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable Number... ids);

    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemContainerViewBuilder id2(long id);

    TopicItemContainerViewBuilder id2(long firstId, long secondId);

    TopicItemContainerViewBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemContainerViewBuilder setArticle(@Nullable Article article);

    TopicItemContainerViewBuilder setAdapterCallback(@Nullable VisibilityListener adapterCallback);

    TopicItemContainerViewBuilder setLayoutFixColumn(@Nullable Integer layoutFixColumn);

    TopicItemContainerViewBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * Spacing can be given in raw pixels as a float here, or as a dimension resource id through
     * setItemSpacingRes.
     */
    TopicItemContainerViewBuilder setItemSpacingPx(float itemSpacingPx);

    TopicItemContainerViewBuilder setItemSpacingRes2(int initialPrefetchItemCount);

    TopicItemContainerViewBuilder setHasFixedSize(boolean hasFixedSize);

    TopicItemContainerViewBuilder setPaddingPx(@Dimension(unit = 0) int paddingPx);

    TopicItemContainerViewBuilder setStyleBuilder(@androidx.annotation.Nullable Carousel.Padding styleBuilder);

    TopicItemContainerViewBuilder setItemSpacingRes(@DimenRes int itemSpacingRes);

    /**
     * Two click setters exist: this one takes a plain View.OnClickListener, while
     * setClickModelListener takes a callback that also receives the model and the view.
     */
    TopicItemContainerViewBuilder setContainerClickListener(@Nullable View.OnClickListener containerClickListener);

    TopicItemContainerViewBuilder setClickModelListener(@Nullable OnModelClickListener<TopicItemContainerViewModel, TopicItemContainerView> clickModelListener);

    TopicItemContainerViewBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemContainerViewModel, TopicItemContainerView> onModelBoundListener);

    TopicItemContainerViewBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemContainerViewModel, TopicItemContainerView> onModelUnboundListener);

    TopicItemContainerViewBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemContainerViewModel, TopicItemContainerView> onModelVisibilityStateChangedListener);

    TopicItemContainerViewBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemContainerViewModel, TopicItemContainerView> onModelVisibilityChangedListener);

    TopicItemContainerViewBuilder setLayoutChangeListener(@Nullable View.OnLayoutChangeListener layoutChangeListener);
}
