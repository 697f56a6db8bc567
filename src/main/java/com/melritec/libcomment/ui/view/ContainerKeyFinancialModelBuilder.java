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
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerKeyFinancialViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerKeyFinancialModelBuilder {
    ContainerKeyFinancialModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);

    ContainerKeyFinancialModelBuilder setLabel(@Nullable String title);

    ContainerKeyFinancialModelBuilder setKey(@Nullable String url);

    ContainerKeyFinancialModelBuilder id(long id);

    ContainerKeyFinancialModelBuilder id(long key1, long key2);

    ContainerKeyFinancialModelBuilder id(@Nullable CharSequence key);

    ContainerKeyFinancialModelBuilder id(@Nullable CharSequence key1, long key2);

    ContainerKeyFinancialModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    ContainerKeyFinancialModelBuilder id(@Nullable Number... keys);

    ContainerKeyFinancialModelBuilder layout(@LayoutRes int layoutRes);

    ContainerKeyFinancialModelBuilder setUnboundListener(OnModelBoundListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setDetachListener(OnModelUnboundListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setBoundsChangedListener(OnModelVisibilityChangedListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener);

    ContainerKeyFinancialModelBuilder setIds(@Nullable Number[] ids);

    ContainerKeyFinancialModelBuilder setIdString(@Nullable CharSequence id);

    ContainerKeyFinancialModelBuilder setIdStrings(@Nullable CharSequence id, @Nullable CharSequence[] otherIds);

    ContainerKeyFinancialModelBuilder setIdWithSuffix(@Nullable CharSequence idPrefix, long suffixNumber);

    ContainerKeyFinancialModelBuilder setIdLong(long key1);

    ContainerKeyFinancialModelBuilder setIdPair(long key, long value);

    ContainerKeyFinancialModelBuilder setSpanCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);
}
