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
import com.melritec.common.global.entity.Stock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface
 *
 */
@EpoxyBuildScope
public interface TopicItemHeaderViewModelBuilder {
    /**
     * Builder for the header item. The resource ids are nullable Integers, so null can mean "not
     * set", which is distinct from any resource id.
     */
    TopicItemHeaderViewModelBuilder paddingTop(@Nullable Integer p0);

    TopicItemHeaderViewModelBuilder shareStock(@Nullable Stock p0);

    TopicItemHeaderViewModelBuilder skinBackground(@Nullable Integer p0);

    /**
     * This takes a model click listener, alongside itemClickListener which takes a plain view
     * click listener; both are click setters, so a caller normally sets only one.
     */
    TopicItemHeaderViewModelBuilder viewClickListener(@Nullable OnModelClickListener<TopicItemHeaderViewModel, TopicItemHeaderView> p0);

    TopicItemHeaderViewModelBuilder viewClickListener(@Nullable View.OnClickListener p0);

    TopicItemHeaderViewModelBuilder paddingEnd(@Nullable Integer p0);

    TopicItemHeaderViewModelBuilder data(@Nullable Article p0);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... p0);

    /**
     * Listener called when bind is called on a model.
     * {@link OnModelBoundListener#onModelBound(EpoxyModel, Object, int)} is called back.
     * Binding means the model is about to be added to the View.
     */
    TopicItemHeaderViewModelBuilder onBind(OnModelBoundListener<TopicItemHeaderViewModel, TopicItemHeaderView> p0);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

    TopicItemHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

    /**
     * Listener called when visibility state changes.
     * {@link OnModelVisibilityStateChangedListener#onVisibilityStateChanged(EpoxyModel, Object, int)} is
     * called back.
     */
    TopicItemHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> p0);

    /**
     * Listener called when visibility changes.
     * {@link OnModelVisibilityChangedListener#onVisibilityChanged(EpoxyModel, Object, float, float, int, int)}
     * is called back.
     */
    TopicItemHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> p0);

    /**
     * Listener called when unbind is called on a model.
     * {@link OnModelUnboundListener#onModelUnbound(EpoxyModel, Object)} is
     * called back. Unbinding means the model is about to be removed from the View.
     */
    TopicItemHeaderViewModelBuilder onUnbind(OnModelUnboundListener<TopicItemHeaderViewModel, TopicItemHeaderView> p0);

    TopicItemHeaderViewModelBuilder id(long p0);

    TopicItemHeaderViewModelBuilder inFeeds(boolean p0);

    TopicItemHeaderViewModelBuilder id(long p0, long p1);

    /**
     * Unlike the other attributes here, subtitle is annotated NotNull, so pass an empty string
     * rather than null.
     */
    TopicItemHeaderViewModelBuilder inDetailType(@NotNull String p0);

    /**
     * A model can override the default span size for items. This is used by the GridLayoutManager
     * set on a RecyclerView to layout items with different spans.
     * <p>
     * This setter allows you to provide a callback that will override
     * {@link EpoxyModel#getSpanSize(int, int, int)} if you don't control the model class.
     */
    TopicItemHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Set this to override the default layout for this model.
     */
    TopicItemHeaderViewModelBuilder layout(@LayoutRes int p0);

    TopicItemHeaderViewModelBuilder paddingStart(@Nullable Integer p0);

    TopicItemHeaderViewModelBuilder position(@Nullable Integer p0);

    /**
     * dotCount and badgeCount are separate nullable counts.
     */
    TopicItemHeaderViewModelBuilder paddingBottom(@Nullable Integer p0);
}
