package com.melritec.common.uiLib.epoxy;

import android.view.MotionEvent;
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

/** The builder of CarouselViewPagerItemViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface CarouselViewPagerItemModelBuilder {
    CarouselViewPagerItemModelBuilder show();
    CarouselViewPagerItemModelBuilder setId(long p1);
    CarouselViewPagerItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p1);
    CarouselViewPagerItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p1);
    CarouselViewPagerItemModelBuilder id(long p1);
    CarouselViewPagerItemModelBuilder id(@androidx.annotation.Nullable CharSequence p1);
    CarouselViewPagerItemModelBuilder id(@androidx.annotation.Nullable CharSequence p1, long p2);
    CarouselViewPagerItemModelBuilder id(long p1, long p2);
    CarouselViewPagerItemModelBuilder id(@androidx.annotation.Nullable CharSequence p1, @androidx.annotation.Nullable CharSequence... p2);
    CarouselViewPagerItemModelBuilder setNumbers(@androidx.annotation.Nullable Number... p1);
    CarouselViewPagerItemModelBuilder id(@androidx.annotation.Nullable Number... p1);
    CarouselViewPagerItemModelBuilder show(boolean p1);
    CarouselViewPagerItemModelBuilder hide();
    CarouselViewPagerItemModelBuilder layout(@LayoutRes int p1);
    CarouselViewPagerItemModelBuilder setIdWithTwoLongs(long p1, long p2);
    CarouselViewPagerItemModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence p1, long p2);
    CarouselViewPagerItemModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence p1);
    CarouselViewPagerItemModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence p1, @androidx.annotation.Nullable CharSequence... p2);
    CarouselViewPagerItemModelBuilder setSpacingBetweenItemsDp(int spacingBetweenItemsDp);
    CarouselViewPagerItemModelBuilder setMarginTop(int marginTop);
    CarouselViewPagerItemModelBuilder setSmoothIndex(int smoothIndex);
    CarouselViewPagerItemModelBuilder setScrollIndex(int scrollIndex);
    CarouselViewPagerItemModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);
    CarouselViewPagerItemModelBuilder setTouchInterceptor(@Nullable Function1<? super MotionEvent, Boolean> interceptCallback);
    CarouselViewPagerItemModelBuilder setScrollerCallback(@Nullable Function1<? super Integer, Unit> scrollerCallback);
    CarouselViewPagerItemModelBuilder setHasFixedSize(boolean hasFixedSize);
    CarouselViewPagerItemModelBuilder setNumViewsToShowOnScreen(float numViewsToShow);
    CarouselViewPagerItemModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);
    CarouselViewPagerItemModelBuilder setPaddingRes(@DimenRes int paddingRes);
    CarouselViewPagerItemModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);
    CarouselViewPagerItemModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    CarouselViewPagerItemModelBuilder setModelBoundListener(OnModelBoundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> modelBoundListener);
    CarouselViewPagerItemModelBuilder setModelUnboundListener(OnModelUnboundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> modelUnboundListener);
    CarouselViewPagerItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> visibilityStateChangedListener);
    CarouselViewPagerItemModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> visibilityChangedListener);
    CarouselViewPagerItemModelBuilder reset();
    CarouselViewPagerItemModelBuilder setPaddingDp(int paddingDp);
}
