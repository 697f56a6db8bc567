package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerDolphinResearchViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerDolphinResearchModelBuilder {
    ContainerDolphinResearchModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener);

    ContainerDolphinResearchModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerDolphinResearchModelBuilder setTitle(@Nullable String title);

    ContainerDolphinResearchModelBuilder setArticles(@Nullable List<Article> articles);

    ContainerDolphinResearchModelBuilder id(long p1);

    ContainerDolphinResearchModelBuilder id(long p1, long p2);

    ContainerDolphinResearchModelBuilder id(@Nullable CharSequence p1);

    ContainerDolphinResearchModelBuilder id(@Nullable CharSequence p1, long p2);

    ContainerDolphinResearchModelBuilder id(@Nullable CharSequence p1, @Nullable CharSequence... p2);

    ContainerDolphinResearchModelBuilder id(@Nullable Number... p1);

    ContainerDolphinResearchModelBuilder layout(@LayoutRes int p1);

    ContainerDolphinResearchModelBuilder onUnbind(OnModelBoundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> p1);

    ContainerDolphinResearchModelBuilder onDetach(OnModelUnboundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> p1);

    ContainerDolphinResearchModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> p1);

    ContainerDolphinResearchModelBuilder idFromNumbers(@Nullable Number... ids);

    ContainerDolphinResearchModelBuilder idFromCharSequence(@Nullable CharSequence p1);

    ContainerDolphinResearchModelBuilder idsFromCharSequences(@Nullable CharSequence p1, @Nullable CharSequence[] p2);

    ContainerDolphinResearchModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence p1, long p2);

    ContainerDolphinResearchModelBuilder idFromLong(long p1);

    ContainerDolphinResearchModelBuilder idFromLongs(long p1, long p2);

    ContainerDolphinResearchModelBuilder overrideSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback p1);
}
