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
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerMacroeconomicViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerMacroeconomicModelBuilder {
    ContainerMacroeconomicModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> listener);

    ContainerMacroeconomicModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerMacroeconomicModelBuilder setTitle(@Nullable String title);

    ContainerMacroeconomicModelBuilder id(long p1);

    ContainerMacroeconomicModelBuilder id(long p1, long p2);

    ContainerMacroeconomicModelBuilder id(@Nullable CharSequence p1);

    ContainerMacroeconomicModelBuilder id(@Nullable CharSequence p1, long p2);

    ContainerMacroeconomicModelBuilder id(@Nullable CharSequence p1, @Nullable CharSequence... p2);

    ContainerMacroeconomicModelBuilder id(@Nullable Number... p1);

    ContainerMacroeconomicModelBuilder setEconomicEntities(@Nullable List<MarketEconomicEntity> items);

    ContainerMacroeconomicModelBuilder layout(@LayoutRes int p1);

    ContainerMacroeconomicModelBuilder onUnbind(OnModelBoundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> p1);

    ContainerMacroeconomicModelBuilder onDetach(OnModelUnboundListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> p1);

    ContainerMacroeconomicModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContainerMacroeconomicViewModel, ContainerMacroeconomicView> p1);

    ContainerMacroeconomicModelBuilder idFromNumbers(@Nullable Number... ids);

    ContainerMacroeconomicModelBuilder idFromCharSequence(@Nullable CharSequence p1);

    ContainerMacroeconomicModelBuilder idsFromCharSequences(@Nullable CharSequence p1, @Nullable CharSequence[] p2);

    ContainerMacroeconomicModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence p1, long p2);

    ContainerMacroeconomicModelBuilder idFromLong(long p1);

    ContainerMacroeconomicModelBuilder idFromLongs(long p1, long p2);

    ContainerMacroeconomicModelBuilder overrideSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback p1);
}
