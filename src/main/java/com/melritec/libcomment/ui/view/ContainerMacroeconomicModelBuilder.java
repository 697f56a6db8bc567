/*
 * Declares the chained builder contract for an Epoxy model of a macroeconomic container view that
 * takes a title and a list of market economic entities, with every method returning the builder
 * itself. The lifecycle listener setters are typed to ContainerMacroeconomicViewModel and
 * ContainerMacroeconomicView, so the callbacks receive that pair.
 */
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

@EpoxyBuildScope
public interface ContainerMacroeconomicModelBuilder {
    /**
     * Both id and idFromNumbers accept Number varargs; the other id methods take CharSequence keys
     * or longs.
     */
    ContainerMacroeconomicModelBuilder id(@Nullable Number... numbers);

    /**
     * onUnbind takes an OnModelBoundListener, and the unbound listener type is accepted by
     * onDetach.
     */
    ContainerMacroeconomicModelBuilder onUnbind(OnModelBoundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder idFromCharSequence(@Nullable CharSequence charSequence);

    ContainerMacroeconomicModelBuilder idsFromCharSequences(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    ContainerMacroeconomicModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence charSequence, long l);

    ContainerMacroeconomicModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder onDetach(OnModelUnboundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder idFromLong(long l);

    ContainerMacroeconomicModelBuilder idFromLongs(long l, long l1);

    ContainerMacroeconomicModelBuilder overrideSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The entities parameter is declared as a nullable List, so any List implementation or null
     * fits.
     */
    ContainerMacroeconomicModelBuilder setEconomicEntities(@org.jetbrains.annotations.Nullable List<MarketEconomicEntity> entities);

    ContainerMacroeconomicModelBuilder setTitle(@org.jetbrains.annotations.Nullable String title);

    ContainerMacroeconomicModelBuilder idFromNumbers(@Nullable Number... ids);
}
