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
import com.melritec.libcomment.entity.Guessing;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerGuessPriceTrendViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerGuessPriceTrendViewModelBuilder {
    ContainerGuessPriceTrendViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener);

    ContainerGuessPriceTrendViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerGuessPriceTrendViewModelBuilder setTitle(@Nullable String title);

    ContainerGuessPriceTrendViewModelBuilder setGuessing(@Nullable Guessing guessing);

    ContainerGuessPriceTrendViewModelBuilder setOnBindListener(OnModelBoundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener);

    ContainerGuessPriceTrendViewModelBuilder setOnDetachListener(OnModelUnboundListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener);

    ContainerGuessPriceTrendViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerGuessPriceTrendViewModel, ContainerGuessPriceTrendView> listener);

    ContainerGuessPriceTrendViewModelBuilder id(long id);

    ContainerGuessPriceTrendViewModelBuilder id(long id1, long id2);

    ContainerGuessPriceTrendViewModelBuilder id(@Nullable CharSequence key);

    ContainerGuessPriceTrendViewModelBuilder id(@Nullable CharSequence key, long value);

    ContainerGuessPriceTrendViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... values);

    ContainerGuessPriceTrendViewModelBuilder id(@Nullable Number... roundNum);

    ContainerGuessPriceTrendViewModelBuilder layout(@LayoutRes int layoutRes);

    ContainerGuessPriceTrendViewModelBuilder setNumbers(@Nullable Number[] roundNum);

    ContainerGuessPriceTrendViewModelBuilder setKey(@Nullable CharSequence key);

    ContainerGuessPriceTrendViewModelBuilder setKeyWithArray(@Nullable CharSequence key, @Nullable CharSequence[] keyValues);

    ContainerGuessPriceTrendViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value);

    ContainerGuessPriceTrendViewModelBuilder setLongId(long id);

    ContainerGuessPriceTrendViewModelBuilder setLongIds(long id1, long id2);

    ContainerGuessPriceTrendViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
