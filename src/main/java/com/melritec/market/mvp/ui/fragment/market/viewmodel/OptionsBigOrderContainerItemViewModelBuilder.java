package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.market.mvp.model.entity.QuoteChange;
import java.util.ArrayList;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link OptionsBigOrderContainerItemViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface OptionsBigOrderContainerItemViewModelBuilder {
    OptionsBigOrderContainerItemViewModelBuilder onBind(OnModelBoundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder onUnbind(OnModelUnboundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder setIsNightMode(boolean isNightMode);

    OptionsBigOrderContainerItemViewModelBuilder setItemData(@Nullable QuoteChange itemData);

    OptionsBigOrderContainerItemViewModelBuilder setPosition(int position);

    OptionsBigOrderContainerItemViewModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

    OptionsBigOrderContainerItemViewModelBuilder setClickListener(@Nullable OnModelClickListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> clickListener);

    OptionsBigOrderContainerItemViewModelBuilder setCounterIds(@NotNull ArrayList<String> counterIds);

    OptionsBigOrderContainerItemViewModelBuilder setFormatAlertTime(@Nullable String formatAlertTime);
}
