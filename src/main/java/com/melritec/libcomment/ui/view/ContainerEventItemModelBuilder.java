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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerEventItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerEventItemModelBuilder {
    ContainerEventItemModelBuilder setArticle(@Nullable Article article);

    ContainerEventItemModelBuilder setEventClickListener(@Nullable Function1<? super Article, Unit> itemClickCallback);

    ContainerEventItemModelBuilder setExpanded(boolean expanded);

    ContainerEventItemModelBuilder setHighlighted(boolean highlighted);

    ContainerEventItemModelBuilder setSpanSize(int position);

    ContainerEventItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContainerEventItemModelBuilder id(@Nullable Number... _ids);

    ContainerEventItemModelBuilder id(@Nullable CharSequence key);

    ContainerEventItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    ContainerEventItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... _ids);

    ContainerEventItemModelBuilder id(long id);

    ContainerEventItemModelBuilder id(long id1, long id2);

    ContainerEventItemModelBuilder layout(@LayoutRes int key);

    ContainerEventItemModelBuilder setOnBindListener(OnModelBoundListener<ContainerEventItemViewModel, ContainerEventItemView> listener);

    ContainerEventItemModelBuilder setOnUnbindListener(OnModelUnboundListener<ContainerEventItemViewModel, ContainerEventItemView> listener);

    ContainerEventItemModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerEventItemViewModel, ContainerEventItemView> listener);

    ContainerEventItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerEventItemViewModel, ContainerEventItemView> listener);
}
