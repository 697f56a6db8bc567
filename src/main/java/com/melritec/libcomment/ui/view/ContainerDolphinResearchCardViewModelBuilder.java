/*
 * Declares the chained setters for building an Epoxy model of ContainerDolphinResearchCardView: an
 * article, the item's id, span sizing and Epoxy's bind, unbind and visibility callbacks. Each
 * method returns the builder so calls can be strung together, and @EpoxyBuildScope marks the
 * interface for Epoxy's Kotlin build-scope DSL.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ContainerDolphinResearchCardViewModelBuilder {
    ContainerDolphinResearchCardViewModelBuilder article(@Nullable Article article);

    /**
     * The withId overloads all set the model's identity, which Epoxy uses to match items across
     * list updates, so two rows meant to be distinct need distinct ids.
     */
    ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    /**
     * Listeners are typed to ContainerDolphinResearchCardModel and
     * ContainerDolphinResearchCardView, so each callback receives that model and the view it is
     * bound to.
     */
    ContainerDolphinResearchCardViewModelBuilder boundListener(OnModelBoundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> listener);

    ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    ContainerDolphinResearchCardViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerDolphinResearchCardViewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> listener);

    ContainerDolphinResearchCardViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> listener);

    ContainerDolphinResearchCardViewModelBuilder unbindListener(OnModelUnboundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> listener);

    ContainerDolphinResearchCardViewModelBuilder withId(long id);

    ContainerDolphinResearchCardViewModelBuilder withId(long id1, long id2);

    /**
     * The callback picks the span count from the total span count, the position and the item
     * count, instead of using one fixed size.
     */
    ContainerDolphinResearchCardViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
