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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/** The builder of CarouselHorizontalPagerItemModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface HorizontalPagerCarouselModelBuilder {
    HorizontalPagerCarouselModelBuilder setId(long id);
    HorizontalPagerCarouselModelBuilder setIdWithTwoLongs(long id, long secondaryId);
    HorizontalPagerCarouselModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence charSequence);
    HorizontalPagerCarouselModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence charSequence, long number);
    HorizontalPagerCarouselModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);
    HorizontalPagerCarouselModelBuilder setNumbers(@androidx.annotation.Nullable Number[] numbers);
    HorizontalPagerCarouselModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    HorizontalPagerCarouselModelBuilder setOnScrollVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> visibilityStateChangedListener);
    HorizontalPagerCarouselModelBuilder setOnDetachedListener(OnModelUnboundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);
    HorizontalPagerCarouselModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);
    HorizontalPagerCarouselModelBuilder setOnVisibilityStateChangedListener(OnModelBoundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);
    HorizontalPagerCarouselModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    HorizontalPagerCarouselModelBuilder layout(@LayoutRes int layoutRes);
    HorizontalPagerCarouselModelBuilder id(long id);
    HorizontalPagerCarouselModelBuilder id(long id, long secondaryId);
    HorizontalPagerCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);
    HorizontalPagerCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence key, long number);
    HorizontalPagerCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    HorizontalPagerCarouselModelBuilder id(@androidx.annotation.Nullable Number... numbers);
    HorizontalPagerCarouselModelBuilder hide();
    HorizontalPagerCarouselModelBuilder show();
    HorizontalPagerCarouselModelBuilder show(boolean show);
    HorizontalPagerCarouselModelBuilder setItemSpacingPx(int smoothIndex);
    HorizontalPagerCarouselModelBuilder setMarginTop(int marginTop);
    HorizontalPagerCarouselModelBuilder setNumViewsToShow(int spacingBetweenItemsDp);
    HorizontalPagerCarouselModelBuilder setPeekAmount(float numViewsToShowOnScreen);
    HorizontalPagerCarouselModelBuilder setInitialPosition(int initialPrefetchItemCount);
    HorizontalPagerCarouselModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);
    HorizontalPagerCarouselModelBuilder setHasFixedSize(boolean needInterceptParent);
    HorizontalPagerCarouselModelBuilder setScrollIndex(int scrollIndex);
    HorizontalPagerCarouselModelBuilder setSnapEnabled(boolean hasFixedSize);
    HorizontalPagerCarouselModelBuilder setPaddingEnd(int fixedHeight);
    HorizontalPagerCarouselModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    HorizontalPagerCarouselModelBuilder setOnPageChangedListener(@Nullable Function1<? super Integer, Unit> scrollerCallback);
    HorizontalPagerCarouselModelBuilder setDecoration(@androidx.annotation.Nullable Carousel.Padding padding);
    HorizontalPagerCarouselModelBuilder setItemSpacingRes(@DimenRes int paddingRes);
    HorizontalPagerCarouselModelBuilder reset();
    HorizontalPagerCarouselModelBuilder setItemSpacing(int paddingDp);
}
