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
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerCountersViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerCountersModelBuilder {
    ContainerCountersModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ContainerCountersModelBuilder id(long id);

    ContainerCountersModelBuilder id(long id, long pairId);

    ContainerCountersModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    ContainerCountersModelBuilder id(@androidx.annotation.Nullable CharSequence id, long suffix);

    ContainerCountersModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... values);

    ContainerCountersModelBuilder id(@androidx.annotation.Nullable Number... keys);

    ContainerCountersModelBuilder setContainers(@Nullable List<ContainerCounter> items);

    ContainerCountersModelBuilder layout(@LayoutRes int _layoutResId);

    ContainerCountersModelBuilder onBound(OnModelBoundListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder onUnbound(OnModelUnboundListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);

    ContainerCountersModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id);

    ContainerCountersModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] values);

    ContainerCountersModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long value);

    ContainerCountersModelBuilder idLong(long id);

    ContainerCountersModelBuilder idLongLong(long id, long pairId);

    ContainerCountersModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
