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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerEventViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerEventViewModelBuilder {
    ContainerEventViewModelBuilder onBind(OnModelBoundListener<ContainerEventViewModel_, ContainerEventView> listener);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ContainerEventViewModelBuilder onUnbind(OnModelUnboundListener<ContainerEventViewModel_, ContainerEventView> listener);

    ContainerEventViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerEventViewModel_, ContainerEventView> listener);

    ContainerEventViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerEventViewModel_, ContainerEventView> listener);

    ContainerEventViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContainerEventViewModelBuilder id(long id);

    ContainerEventViewModelBuilder id(long id1, long id2);

    ContainerEventViewModelBuilder setEventName(@Nullable String title);

    ContainerEventViewModelBuilder setOnArticleSelected(@Nullable Function1<? super Article, Unit> itemClickCallback);

    ContainerEventViewModelBuilder setArticles(@Nullable List<Article> articles);

    ContainerEventViewModelBuilder setOnClick(@Nullable Function0<Unit> moreClickCallback);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerEventViewModelBuilder id(@androidx.annotation.Nullable Number... key);

    ContainerEventViewModelBuilder layout(@LayoutRes int arg0);
}
