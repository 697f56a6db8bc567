/*
 * Declares the chaining setters that configure a CarouselViewPagerItemViewModel bound to a
 * CarouseViewPagerItemView. They cover ids, lifecycle and visibility listeners, span size, the
 * list of child models, item-count and padding options, page and scroll indices, a layout
 * listener, a scroll callback and a touch interceptor. Every method returns the builder so that
 * calls chain, and @EpoxyBuildScope ties the interface to Epoxy's Kotlin building scope.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CarouselViewPagerItemModelBuilder {
   CarouselViewPagerItemModelBuilder setMarginTop(int marginTop);

   CarouselViewPagerItemModelBuilder setScrollIndex(int scrollIndex);

   CarouselViewPagerItemModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

   CarouselViewPagerItemModelBuilder setSmoothIndex(int smoothIndex);

   /**
    * The interceptor takes a MotionEvent and returns a Boolean; null is accepted.
    */
   CarouselViewPagerItemModelBuilder setTouchInterceptor(@Nullable Function1<? super MotionEvent, Boolean> touchInterceptor);

   CarouselViewPagerItemModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence key);

   CarouselViewPagerItemModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence key, long number);

   CarouselViewPagerItemModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

   CarouselViewPagerItemModelBuilder setNumbers(@androidx.annotation.Nullable Number... numbers);

   CarouselViewPagerItemModelBuilder setModelBoundListener(OnModelBoundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> listener);

   CarouselViewPagerItemModelBuilder setModelUnboundListener(OnModelUnboundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> listener);

   /**
    * This name takes the OnModelVisibilityChangedListener and setVisibilityChangedListener takes
    * the state type; the last two declarations give each name the other type as well.
    */
   CarouselViewPagerItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> listener);

   CarouselViewPagerItemModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> listener);

   CarouselViewPagerItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

   CarouselViewPagerItemModelBuilder setId(long id);

   CarouselViewPagerItemModelBuilder setIdWithTwoLongs(long id, long secondaryId);

   CarouselViewPagerItemModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

   CarouselViewPagerItemModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

   CarouselViewPagerItemModelBuilder setSpacingBetweenItemsDp(int spacingBetweenItemsDp);

   CarouselViewPagerItemModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

   CarouselViewPagerItemModelBuilder setHasFixedSize(boolean hasFixedSize);

   /**
    * paddingDp, padding and paddingRes are three ways to give the padding; unit 0 marks paddingDp
    * as dp.
    */
   CarouselViewPagerItemModelBuilder setPaddingDp(@Dimension(unit = 0) int paddingDp);

   CarouselViewPagerItemModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

   CarouselViewPagerItemModelBuilder setPaddingRes(@DimenRes int paddingRes);

   /**
    * The callback takes an Integer and returns Unit, so a Kotlin lambda fits it directly.
    */
   CarouselViewPagerItemModelBuilder setScrollerCallback(@Nullable Function1<? super Integer, Unit> scrollerCallback);

   // What the model answers under its own names (its generated setters, and the names its callers use).
   CarouselViewPagerItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> visibilityStateChangedListener);
   /**
    * With two overloads per name, Java picks one by the listener's type, so passing a bare null
    * needs a cast to choose.
    */
   CarouselViewPagerItemModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> visibilityChangedListener);
}
