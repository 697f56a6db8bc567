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
import com.melritec.common.global.entity.LiveModel;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerLiveViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerLiveViewModelBuilder {
    ContainerLiveViewModelBuilder setTitle(@Nullable String title);

    ContainerLiveViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerLiveViewModelBuilder id(long id);

    ContainerLiveViewModelBuilder id(long id1, long id2);

    ContainerLiveViewModelBuilder id(@Nullable CharSequence key);

    ContainerLiveViewModelBuilder id(@Nullable CharSequence key, long id);

    ContainerLiveViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    ContainerLiveViewModelBuilder id(@Nullable Number... keys);

    ContainerLiveViewModelBuilder layout(@LayoutRes int arg0);

    ContainerLiveViewModelBuilder setLiveModel(@Nullable LiveModel liveData);

    ContainerLiveViewModelBuilder setOnBindListener(OnModelBoundListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder setOnUnbindListener(OnModelUnboundListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerLiveViewModel_, ContainerLiveView> listener);

    ContainerLiveViewModelBuilder withId(@Nullable Number[] ids);

    ContainerLiveViewModelBuilder withId(@Nullable CharSequence key);

    ContainerLiveViewModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence[] keys);

    ContainerLiveViewModelBuilder withId(@Nullable CharSequence key, long id);

    ContainerLiveViewModelBuilder withId(long id);

    ContainerLiveViewModelBuilder withId(long id1, long id2);

    ContainerLiveViewModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
