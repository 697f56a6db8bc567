/*
 * Declares the chained setters that configure a ContainerCountersViewModel in an Epoxy build
 * scope. Every method returns the builder, so calls can be strung together before the model is
 * added. The id overloads set the model's identity from numbers, longs or character sequences. The
 * bound, unbound and visibility methods attach listeners typed to ContainerCountersViewModel and
 * ContainerCountersView. setContainers supplies the ContainerCounter list to show.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.ContainerCounter;

import java.util.List;

@EpoxyBuildScope
public interface ContainerCountersModelBuilder {
    ContainerCountersModelBuilder idNumbers(@Nullable Number... numbers);

    ContainerCountersModelBuilder onBound(OnModelBoundListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder idCharSequence(@Nullable CharSequence key);

    ContainerCountersModelBuilder idCharSequences(@Nullable CharSequence key, @Nullable CharSequence... keys);

    ContainerCountersModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

    ContainerCountersModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder onUnbound(OnModelUnboundListener<ContainerCountersViewModel, ContainerCountersView> listener);

    ContainerCountersModelBuilder idLong(long id);

    ContainerCountersModelBuilder idLongLong(long id, long id2);

    /**
     * Two setters, spanSizeOverride and setSpanSizeOverride, take the same
     * SpanSizeOverrideCallback type, so either can change how many grid spans the model takes.
     */
    ContainerCountersModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ContainerCountersModelBuilder setContainers(@org.jetbrains.annotations.Nullable List<ContainerCounter> containers);

    ContainerCountersModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
