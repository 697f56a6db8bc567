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
import com.melritec.common.global.entity.CommonPhoto;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerExplanationViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerExplanationViewModelBuilder {
    ContainerExplanationViewModelBuilder onBind(OnModelBoundListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    ContainerExplanationViewModelBuilder onUnbind(OnModelUnboundListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    ContainerExplanationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    ContainerExplanationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerExplanationViewModel, ContainerExplanationView> listener);

    ContainerExplanationViewModelBuilder id(long id);

    ContainerExplanationViewModelBuilder id(long id1, long id2);

    ContainerExplanationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ContainerExplanationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    ContainerExplanationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerExplanationViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    ContainerExplanationViewModelBuilder layout(@LayoutRes int layoutRes);

    ContainerExplanationViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerExplanationViewModelBuilder text(@Nullable String title);

    ContainerExplanationViewModelBuilder photo(@Nullable CommonPhoto commonPhoto);
}
