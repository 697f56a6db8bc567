package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
 * Builder of {@link OptionsVolumeContainerItemViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface OptionsVolumeContainerItemModelBuilder {
    OptionsVolumeContainerItemModelBuilder layout(@LayoutRes int layoutRes);

    OptionsVolumeContainerItemModelBuilder setOnBindListener(OnModelBoundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder setOnUnbindListener(OnModelUnboundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener);

    OptionsVolumeContainerItemModelBuilder setVolumeLevel(int position);

    OptionsVolumeContainerItemModelBuilder setSymbols(@NotNull ArrayList<java.lang.String> counterIds);

    OptionsVolumeContainerItemModelBuilder setName(@Nullable java.lang.String formatAlertTime);

    OptionsVolumeContainerItemModelBuilder setIsNightMode(boolean isNightMode);

    OptionsVolumeContainerItemModelBuilder setQuote(@Nullable QuoteChange itemData);

    OptionsVolumeContainerItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    OptionsVolumeContainerItemModelBuilder setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    OptionsVolumeContainerItemModelBuilder setClickListener(@Nullable OnModelClickListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> clickListener);

    OptionsVolumeContainerItemModelBuilder id(long id);

    OptionsVolumeContainerItemModelBuilder id(long id1, long id2);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    OptionsVolumeContainerItemModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
