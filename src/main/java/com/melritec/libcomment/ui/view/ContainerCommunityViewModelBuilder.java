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
 * Builder for {@link ContainerCommunityViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerCommunityViewModelBuilder {
    ContainerCommunityViewModelBuilder id(long id);

    ContainerCommunityViewModelBuilder id(long id1, long id2);

    ContainerCommunityViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ContainerCommunityViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerCommunityViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerCommunityViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ContainerCommunityViewModelBuilder layout(@LayoutRes int layoutRes);

    ContainerCommunityViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ContainerCommunityViewModelBuilder onBind(OnModelBoundListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    ContainerCommunityViewModelBuilder onUnbind(OnModelVisibilityStateChangedListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    ContainerCommunityViewModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    ContainerCommunityViewModelBuilder onVisibilityChanged(OnModelUnboundListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    ContainerCommunityViewModelBuilder setTitle(@Nullable String title);

    ContainerCommunityViewModelBuilder setArticles(@Nullable List<Article> articles);
}
