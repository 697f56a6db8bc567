/*
 * Declares the chained builder contract for an Epoxy model of a research container view that takes
 * a title and a list of articles, with every method returning the builder so calls chain. The id
 * methods cover Number varargs, CharSequence keys, a key with a long, and one or two longs, and
 * idFromNumbers takes the same Number varargs as id.
 */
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

@EpoxyBuildScope
public interface ContainerDolphinResearchModelBuilder {
    ContainerDolphinResearchModelBuilder id(@Nullable Number... numbers);

    /**
     * onUnbind is typed to take an OnModelBoundListener, while the OnModelUnboundListener is
     * accepted by onDetach.
     */
    ContainerDolphinResearchModelBuilder onUnbind(OnModelBoundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder idFromCharSequence(@Nullable CharSequence charSequence);

    ContainerDolphinResearchModelBuilder idsFromCharSequences(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    ContainerDolphinResearchModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence charSequence, long l);

    ContainerDolphinResearchModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder onDetach(OnModelUnboundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder idFromLong(long l);

    ContainerDolphinResearchModelBuilder idFromLongs(long l, long l1);

    /**
     * The callback lets a caller choose this model's span size; the annotation allows null.
     */
    ContainerDolphinResearchModelBuilder overrideSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Both the article list and the title are nullable, so a caller may pass null for either.
     */
    ContainerDolphinResearchModelBuilder setArticles(@org.jetbrains.annotations.Nullable List<Article> articles);

    ContainerDolphinResearchModelBuilder setTitle(@org.jetbrains.annotations.Nullable String title);

    ContainerDolphinResearchModelBuilder idFromNumbers(@Nullable Number... ids);
}
