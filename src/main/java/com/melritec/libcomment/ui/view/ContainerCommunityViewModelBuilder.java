/*
 * Declares the chained setters for building a ContainerCommunityViewModel. Every method returns
 * the builder, so calls can be strung together. They cover ids, the article list, the title, span
 * size, and bind, unbind and visibility listeners.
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
public interface ContainerCommunityViewModelBuilder {
    /**
     * The id overloads all set the model's identity used in diffing; the varargs forms merge
     * several parts into one id.
     */
    ContainerCommunityViewModelBuilder id(@Nullable Number... otherIds);

    ContainerCommunityViewModelBuilder onBind(OnModelBoundListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    /**
     * Takes the articles the community container shows; null is allowed.
     */
    ContainerCommunityViewModelBuilder setArticles(@Nullable List<Article> articles);

    ContainerCommunityViewModelBuilder id(@Nullable CharSequence id);

    ContainerCommunityViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    ContainerCommunityViewModelBuilder id(@Nullable CharSequence id, long otherId);

    ContainerCommunityViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    ContainerCommunityViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    ContainerCommunityViewModelBuilder onUnbind(OnModelUnboundListener<ContainerCommunityViewModel, ContainerCommunityView> listener);

    ContainerCommunityViewModelBuilder id(long id);

    ContainerCommunityViewModelBuilder id(long id1, long id2);

    /**
     * Lets the caller choose how many grid spans the row takes instead of the model's default.
     */
    ContainerCommunityViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerCommunityViewModelBuilder setTitle(@Nullable String title);
}
