package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link LBHotProxyRecyclerModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface LBHotProxyRecyclerModelBuilder {
    LBHotProxyRecyclerModelBuilder setColors(@NotNull int[] margin);

    LBHotProxyRecyclerModelBuilder setItemSpacingPx(float itemSpacingPx);

    LBHotProxyRecyclerModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    LBHotProxyRecyclerModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    LBHotProxyRecyclerModelBuilder setOnModelBoundListener(OnModelBoundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onModelBoundListener);

    LBHotProxyRecyclerModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    LBHotProxyRecyclerModelBuilder setOnModelUnboundListener(OnModelUnboundListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onModelUnboundListener);

    LBHotProxyRecyclerModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onVisibilityStateChanged);

    LBHotProxyRecyclerModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<LBHotProxyRecyclerModel, LBHotProxyRecycler> onVisibilityChangedListener);

    LBHotProxyRecyclerModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

    LBHotProxyRecyclerModelBuilder setPaddingDp(@Dimension( unit = Dimension.DP ) int paddingDp);

    LBHotProxyRecyclerModelBuilder setPaddingRes(@DimenRes int paddingRes);

    LBHotProxyRecyclerModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    LBHotProxyRecyclerModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    LBHotProxyRecyclerModelBuilder setHasFixedSize(boolean hasFixedSize);

    LBHotProxyRecyclerModelBuilder setDivider(@NotNull Drawable customBackground);

    LBHotProxyRecyclerModelBuilder id(long id);

    LBHotProxyRecyclerModelBuilder id(long id1, long id2);

    LBHotProxyRecyclerModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    LBHotProxyRecyclerModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    LBHotProxyRecyclerModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value);

    LBHotProxyRecyclerModelBuilder id(@androidx.annotation.Nullable Number... value);

    LBHotProxyRecyclerModelBuilder layout(@LayoutRes int layoutRes);
}
