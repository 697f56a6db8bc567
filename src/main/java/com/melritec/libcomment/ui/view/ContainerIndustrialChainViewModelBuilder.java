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
 * Builder for {@link ContainerIndustrialChainViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerIndustrialChainViewModelBuilder {
    ContainerIndustrialChainViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContainerIndustrialChainViewModelBuilder setCallback(@Nullable Function1<? super ContainerCounter, Unit> callback);

    ContainerIndustrialChainViewModelBuilder id(long id);

    ContainerIndustrialChainViewModelBuilder id(long id1, long id2);

    ContainerIndustrialChainViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ContainerIndustrialChainViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerIndustrialChainViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerIndustrialChainViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ContainerIndustrialChainViewModelBuilder setItem(@Nullable ContainerCounter item);

    ContainerIndustrialChainViewModelBuilder layout(@LayoutRes int layoutRes);

    ContainerIndustrialChainViewModelBuilder setOnModelBoundListener(OnModelBoundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener);

    ContainerIndustrialChainViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids);

    ContainerIndustrialChainViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    ContainerIndustrialChainViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    ContainerIndustrialChainViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerIndustrialChainViewModelBuilder setId(long id);

    ContainerIndustrialChainViewModelBuilder setIdTwoLongs(long id1, long id2);

    ContainerIndustrialChainViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
