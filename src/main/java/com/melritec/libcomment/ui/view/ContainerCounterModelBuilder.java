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
import java.util.BitSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerCounterViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerCounterModelBuilder {
    ContainerCounterModelBuilder setCounter(@NotNull ContainerCounter item);

    ContainerCounterModelBuilder onBind(OnModelBoundListener<ContainerCounterViewModel, ContainerCounterView> listener);

    ContainerCounterModelBuilder onUnbind(OnModelUnboundListener<ContainerCounterViewModel, ContainerCounterView> listener);

    ContainerCounterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerCounterViewModel, ContainerCounterView> listener);

    ContainerCounterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerCounterViewModel, ContainerCounterView> listener);

    ContainerCounterModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerCounterModelBuilder id(long id);

    ContainerCounterModelBuilder id(long id1, long id2);

    ContainerCounterModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ContainerCounterModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerCounterModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerCounterModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ContainerCounterModelBuilder layout(@LayoutRes int layoutRes);

    ContainerCounterModelBuilder onCounterChanged(@Nullable Function1<? super ContainerCounter, Unit> callback);

    ContainerCounterModelBuilder setId(long id);

    ContainerCounterModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    ContainerCounterModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerCounterModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    ContainerCounterModelBuilder setIds(@androidx.annotation.Nullable Number[] ids);

    ContainerCounterModelBuilder idPair(long id1, long id2);

    ContainerCounterModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
