package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import java.util.List;

/**
 * Builder for a research container that holds a list of articles and a title.
 */
@EpoxyBuildScope
public interface ContainerDolphinResearchModelBuilder {
    ContainerDolphinResearchModelBuilder id(@Nullable Number... numbers);

    ContainerDolphinResearchModelBuilder setOnBindListener(OnModelBoundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder setIdSequence(@Nullable CharSequence charSequence);

    ContainerDolphinResearchModelBuilder setIdSequences(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    ContainerDolphinResearchModelBuilder setIdSequenceLong(@Nullable CharSequence charSequence, long l);

    /**
     * Takes the visibility-state listener, despite the name.
     */
    ContainerDolphinResearchModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    /**
     * Takes the visibility-changed listener, despite the name.
     */
    ContainerDolphinResearchModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder setOnUnbindListener(OnModelUnboundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder setIdLong(long l);

    ContainerDolphinResearchModelBuilder setIdLongs(long l, long l1);

    ContainerDolphinResearchModelBuilder setSpanSizeOverrideCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The list may be null.
     */
    ContainerDolphinResearchModelBuilder setArticles(@org.jetbrains.annotations.Nullable List<Article> articles);

    ContainerDolphinResearchModelBuilder setTitle(@org.jetbrains.annotations.Nullable String title);
}
