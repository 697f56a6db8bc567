package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity;

import java.util.List;

/**
 * Builder for a macroeconomic container that holds a list of economic entities and a title.
 */
@EpoxyBuildScope
public interface ContainerMacroeconomicModelBuilder {
    ContainerMacroeconomicModelBuilder id(@Nullable Number... numbers);

    ContainerMacroeconomicModelBuilder setOnBindListener(OnModelBoundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder setIdSequence(@Nullable CharSequence charSequence);

    ContainerMacroeconomicModelBuilder setIdSequences(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    ContainerMacroeconomicModelBuilder setIdSequenceLong(@Nullable CharSequence charSequence, long l);

    /**
     * Takes the visibility-state listener, despite the name.
     */
    ContainerMacroeconomicModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    /**
     * Takes the visibility-changed listener, despite the name.
     */
    ContainerMacroeconomicModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder setOnUnbindListener(OnModelUnboundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder setIdLong(long l);

    ContainerMacroeconomicModelBuilder setIdLongs(long l, long l1);

    ContainerMacroeconomicModelBuilder setSpanSizeOverrideCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The list may be null.
     */
    ContainerMacroeconomicModelBuilder setEconomicEntities(@org.jetbrains.annotations.Nullable List<MarketEconomicEntity> entities);

    ContainerMacroeconomicModelBuilder setTitle(@org.jetbrains.annotations.Nullable String title);
}
