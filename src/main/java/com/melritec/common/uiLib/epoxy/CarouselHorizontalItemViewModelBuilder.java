package com.melritec.common.uiLib.epoxy;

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
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/** The builder of CarouselHorizontalItemViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface CarouselHorizontalItemViewModelBuilder {
    CarouselHorizontalItemViewModelBuilder setSmoothIndex(int marginBottom);
    CarouselHorizontalItemViewModelBuilder setMarginTop(int marginTop);
    CarouselHorizontalItemViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    CarouselHorizontalItemViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);
    CarouselHorizontalItemViewModelBuilder setModelBoundListener(OnModelBoundListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelBoundListener);
    CarouselHorizontalItemViewModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);
    CarouselHorizontalItemViewModelBuilder setVisibilityChangedListener(OnModelUnboundListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelUnboundListener);
    CarouselHorizontalItemViewModelBuilder setUnboundListener(OnModelVisibilityChangedListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelVisibilityChangedListener);
    CarouselHorizontalItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelVisibilityStateChangedListener);
    CarouselHorizontalItemViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);
    CarouselHorizontalItemViewModelBuilder setPaddingRes(@DimenRes int paddingRes);
    CarouselHorizontalItemViewModelBuilder reset();
    CarouselHorizontalItemViewModelBuilder hide();
    CarouselHorizontalItemViewModelBuilder show(boolean show);
    CarouselHorizontalItemViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... keys);
    CarouselHorizontalItemViewModelBuilder setIdTwoLongs(long id1, long id2);
    CarouselHorizontalItemViewModelBuilder setSpacingBetweenItemsDp(int spacingBetweenItemsDp);
    CarouselHorizontalItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CarouselHorizontalItemViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence idString);
    CarouselHorizontalItemViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence idString, @androidx.annotation.Nullable CharSequence[] additionalIdStrings);
    CarouselHorizontalItemViewModelBuilder setIdCharSequenceLong(@androidx.annotation.Nullable CharSequence idString, long additionalId);
    CarouselHorizontalItemViewModelBuilder setId(long id);
    CarouselHorizontalItemViewModelBuilder setId(long id1, long id2);
    CarouselHorizontalItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CarouselHorizontalItemViewModelBuilder setScrollIndex(int fixedItemWidth);
    CarouselHorizontalItemViewModelBuilder setHasFixedSize(boolean hasFixedSize);
    CarouselHorizontalItemViewModelBuilder show();
    CarouselHorizontalItemViewModelBuilder id(long id);
    CarouselHorizontalItemViewModelBuilder id(long id1, long id2);
    CarouselHorizontalItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    CarouselHorizontalItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);
    CarouselHorizontalItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselHorizontalItemViewModelBuilder id(@androidx.annotation.Nullable Number... keys);
    CarouselHorizontalItemViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);
    CarouselHorizontalItemViewModelBuilder layout(@LayoutRes int layoutRes);
    CarouselHorizontalItemViewModelBuilder setPaddingDp(int paddingDp);
}
