package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.melritec.market.mvvm.entity.GlobalHotETFData;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link HotETFPoxyViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface HotETFPoxyViewModelBuilder {
    HotETFPoxyViewModelBuilder setViewVisible(int viewVisible);

    HotETFPoxyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotETFPoxyViewModel, HotETFPoxyView> listener);

    HotETFPoxyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback size);

    HotETFPoxyViewModelBuilder setGlobalHotDataList(@Nullable List<? extends GlobalHotETFData> globalHotDataList);

    HotETFPoxyViewModelBuilder id(long id);

    HotETFPoxyViewModelBuilder id(long id1, long id2);

    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    HotETFPoxyViewModelBuilder layout(@LayoutRes int layoutRes);

    HotETFPoxyViewModelBuilder onBind(OnModelBoundListener<HotETFPoxyViewModel, HotETFPoxyView> listener);

    HotETFPoxyViewModelBuilder onUnbind(OnModelUnboundListener<HotETFPoxyViewModel, HotETFPoxyView> listener);

    HotETFPoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotETFPoxyViewModel, HotETFPoxyView> listener);
}
