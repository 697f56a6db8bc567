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
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerDolphinResearchCardModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerDolphinResearchCardViewModelBuilder {
    ContainerDolphinResearchCardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerDolphinResearchCardViewModelBuilder article(@Nullable Article article);

    ContainerDolphinResearchCardViewModelBuilder id(long id);

    ContainerDolphinResearchCardViewModelBuilder id(long id1, long id2);

    ContainerDolphinResearchCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    ContainerDolphinResearchCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    ContainerDolphinResearchCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerDolphinResearchCardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ContainerDolphinResearchCardViewModelBuilder layout(@LayoutRes int layoutRes);

    ContainerDolphinResearchCardViewModelBuilder unbindListener(OnModelBoundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onBoundListener);

    ContainerDolphinResearchCardViewModelBuilder boundListener(OnModelVisibilityStateChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onVisibilityStateChangedListener);

    ContainerDolphinResearchCardViewModelBuilder visibilityStateChangedListener(OnModelUnboundListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onVisibilityChangedListener);

    ContainerDolphinResearchCardViewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<ContainerDolphinResearchCardModel, ContainerDolphinResearchCardView> onBoundsChangedListener);

    ContainerDolphinResearchCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);
}
