/*
 * Declares the chained builder calls for a container event item: its event name, its list of
 * Article entries, a click callback and an article-selected callback. It also declares id,
 * span-size and lifecycle-listener hooks typed to ContainerEventViewModel_ and ContainerEventView.
 * Every method returns the builder, so calls chain in one expression.
 */
package com.melritec.libcomment.ui.view;

import com.melritec.android.mdcomment.export.entity.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The build-scope annotation keeps Kotlin builder blocks from implicitly calling an enclosing
 * builder.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface ContainerEventViewModelBuilder {
    ContainerEventViewModelBuilder setOnClick(@org.jetbrains.annotations.Nullable Function0<Unit> onClick);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ContainerEventViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<ContainerEventViewModel_, ContainerEventView> bindListener);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long idNumber);

    ContainerEventViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ContainerEventViewModel_, ContainerEventView> visibilityStateChangedListener);

    /**
     * Takes a Kotlin function of one Article that returns Unit, so Kotlin lambdas pass straight
     * in; setOnClick takes a no-argument function the same way.
     */
    ContainerEventViewModelBuilder setOnArticleSelected(@org.jetbrains.annotations.Nullable Function1<? super Article, Unit> onArticleSelected);

    ContainerEventViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<ContainerEventViewModel_, ContainerEventView> visibilityChangedListener);

    ContainerEventViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<ContainerEventViewModel_, ContainerEventView> unbindListener);

    ContainerEventViewModelBuilder id(long id);

    ContainerEventViewModelBuilder id(long id1, long id2);

    ContainerEventViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The list parameter is annotated nullable, so null may be passed here.
     */
    ContainerEventViewModelBuilder setArticles(@org.jetbrains.annotations.Nullable java.util.List<Article> articles);

    ContainerEventViewModelBuilder setEventName(@org.jetbrains.annotations.Nullable java.lang.String eventName);
}
