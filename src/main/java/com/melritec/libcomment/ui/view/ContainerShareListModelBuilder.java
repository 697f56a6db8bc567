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
import com.melritec.android.mdcomment.export.entity.ContainerCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerShareListViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerShareListModelBuilder {
    ContainerShareListModelBuilder setTitle(@Nullable String title);

    ContainerShareListModelBuilder setCounter(@Nullable ContainerCounter item);

    ContainerShareListModelBuilder setCallback(@Nullable Function1<? super ContainerCounter, Unit> callback);

    ContainerShareListModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ContainerShareListViewModel, ContainerShareListView> listener);

    ContainerShareListModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerShareListViewModel, ContainerShareListView> listener);

    ContainerShareListModelBuilder setOnBindListener(OnModelBoundListener<ContainerShareListViewModel, ContainerShareListView> listener);

    ContainerShareListModelBuilder setOnUnbindListener(OnModelUnboundListener<ContainerShareListViewModel, ContainerShareListView> listener);

    ContainerShareListModelBuilder id(long id);

    ContainerShareListModelBuilder id(long id1, long id2);

    ContainerShareListModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ContainerShareListModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerShareListModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerShareListModelBuilder id(@androidx.annotation.Nullable Number... id);

    ContainerShareListModelBuilder layout(@LayoutRes int layoutRes);

    ContainerShareListModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContainerShareListModelBuilder setIdNumbers(@androidx.annotation.Nullable Number[] id);

    ContainerShareListModelBuilder setIdLong(long id);

    ContainerShareListModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

    ContainerShareListModelBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] id);

    ContainerShareListModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerShareListModelBuilder setIdLongLong(long key, long id);

    ContainerShareListModelBuilder setSpanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
