/*
 * Declares the chained setters for a news-item Epoxy model: id overloads that key the item for
 * diffing, a span-size override, four lifecycle listeners typed to the model and its view, and the
 * content values position, slug, article, visibility callback and read-status flag. Each call
 * returns the builder, so all settings can be written as one chain; the interface itself fixes no
 * order among the calls.
 */
package com.melritec.libcomment.ui.view.topic;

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

/**
 * Builder for {@link TopicItemContentNewsViewNewModel}.
 */
@EpoxyBuildScope
public interface TopicItemContentNewsViewNewModelBuilder {

    /**
     * A call with a single string picks this overload rather than the varargs one below, because
     * Java prefers a fixed-arity match over a varargs match.
     */
    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequences);

    TopicItemContentNewsViewNewModelBuilder id(long id1, long id2);

    TopicItemContentNewsViewNewModelBuilder id(long id);

    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemContentNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long suffix);

    TopicItemContentNewsViewNewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemContentNewsViewNewModelBuilder bindListener(
            OnModelBoundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelBoundListener);

    TopicItemContentNewsViewNewModelBuilder visibilityChangedListener(
            OnModelVisibilityChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelVisibilityChangedListener);

    TopicItemContentNewsViewNewModelBuilder visibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelVisibilityStateChangedListener);

    TopicItemContentNewsViewNewModelBuilder unbindListener(
            OnModelUnboundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelUnboundListener);

    /**
     * A bare null literal passed to itemClickListener does not compile, because it fits both this
     * overload and the View.OnClickListener one; cast null to the wanted type.
     */
    TopicItemContentNewsViewNewModelBuilder itemClickListener(
            @Nullable OnModelClickListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelUnboundListener);

    /**
     * Position is a boxed Integer, so null is an accepted value and is distinct from 0.
     */
    TopicItemContentNewsViewNewModelBuilder position(@Nullable Integer data);

    TopicItemContentNewsViewNewModelBuilder slug(@Nullable String title);

    TopicItemContentNewsViewNewModelBuilder article(@Nullable Article article);

    TopicItemContentNewsViewNewModelBuilder visibleListener(@Nullable VisibilityListener callback);

    TopicItemContentNewsViewNewModelBuilder updateReadStatus(boolean showDivider);

    TopicItemContentNewsViewNewModelBuilder itemClickListener(@Nullable View.OnClickListener viewClickListener);
}
