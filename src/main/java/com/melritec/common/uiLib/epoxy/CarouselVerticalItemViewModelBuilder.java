package com.melritec.common.uiLib.epoxy;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/** The builder of CarouselVerticalItemViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface CarouselVerticalItemViewModelBuilder {
    CarouselVerticalItemViewModelBuilder marginBottom(int marginBottom);
    CarouselVerticalItemViewModelBuilder marginTop(int marginTop);
    CarouselVerticalItemViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);
    CarouselVerticalItemViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);
    CarouselVerticalItemViewModelBuilder clickListener(OnModelBoundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> clickListener);
    CarouselVerticalItemViewModelBuilder detachListener(OnModelUnboundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> detachListener);
    CarouselVerticalItemViewModelBuilder visibilityListener(OnModelVisibilityChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityListener);
    CarouselVerticalItemViewModelBuilder visibilityStateListener(OnModelVisibilityStateChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityStateListener);
    CarouselVerticalItemViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);
    CarouselVerticalItemViewModelBuilder paddingRes(@DimenRes int paddingRes);
    CarouselVerticalItemViewModelBuilder reset();
    CarouselVerticalItemViewModelBuilder show();
    CarouselVerticalItemViewModelBuilder show(boolean show);
    CarouselVerticalItemViewModelBuilder spacingBetweenItemsDp(int spacingBetweenItemsDp);
    CarouselVerticalItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CarouselVerticalItemViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);
    CarouselVerticalItemViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);
    CarouselVerticalItemViewModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselVerticalItemViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselVerticalItemViewModelBuilder idLong(long id);
    CarouselVerticalItemViewModelBuilder idWithTwoLongs(long id1, long id2);
    CarouselVerticalItemViewModelBuilder hide();
    CarouselVerticalItemViewModelBuilder id(long id);
    CarouselVerticalItemViewModelBuilder id(long id1, long id2);
    CarouselVerticalItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    CarouselVerticalItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselVerticalItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselVerticalItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    CarouselVerticalItemViewModelBuilder layout(@LayoutRes int layoutRes);
    CarouselVerticalItemViewModelBuilder hasFixedSize(boolean hasFixedSize);
    CarouselVerticalItemViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);
    CarouselVerticalItemViewModelBuilder customBackground(@Nullable Drawable customBackground);
    CarouselVerticalItemViewModelBuilder paddingDp(int paddingDp);
}
