package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link ProfileShareListItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ProfileShareListItemViewModelBuilder {
    ProfileShareListItemViewModelBuilder setStockListInfo(@NotNull StockListInfo stockListInfo);

    ProfileShareListItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ProfileShareListItemViewModelBuilder id(long id);

    ProfileShareListItemViewModelBuilder id(long id1, long id2);

    ProfileShareListItemViewModelBuilder id(@Nullable CharSequence key);

    ProfileShareListItemViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    ProfileShareListItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProfileShareListItemViewModelBuilder id(@Nullable Number... ids);

    ProfileShareListItemViewModelBuilder setBindListener(OnModelBoundListener<ProfileShareListItemViewModel, ProfileShareListItemView> onBindListener);

    ProfileShareListItemViewModelBuilder setUnbindListener(OnModelUnboundListener<ProfileShareListItemViewModel, ProfileShareListItemView> onUnbindListener);

    ProfileShareListItemViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> onVisibilityChangedListener);

    ProfileShareListItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> onVisibilityStateChangedListener);

    ProfileShareListItemViewModelBuilder layout(@LayoutRes int defaultLayoutId);

    ProfileShareListItemViewModelBuilder idNumbers(@Nullable Number[] other);

    ProfileShareListItemViewModelBuilder idCharSequence(@Nullable CharSequence key);

    ProfileShareListItemViewModelBuilder idCharSequenceArray(@Nullable CharSequence key, @Nullable CharSequence[] keyNumbers);

    ProfileShareListItemViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondaryKey);

    ProfileShareListItemViewModelBuilder layout(@Nullable EpoxyModel.SpanSizeOverrideCallback helper);
}
