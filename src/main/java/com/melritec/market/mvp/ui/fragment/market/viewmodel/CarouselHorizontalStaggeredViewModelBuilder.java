package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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

/** The builder of CarouselHorizontalStaggeredViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface CarouselHorizontalStaggeredViewModelBuilder {
    CarouselHorizontalStaggeredViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);
    CarouselHorizontalStaggeredViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);
    CarouselHorizontalStaggeredViewModelBuilder setHasFixedSize(boolean hasFixedSize);
    CarouselHorizontalStaggeredViewModelBuilder setPaddingRes(@DimenRes int paddingRes);
    CarouselHorizontalStaggeredViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);
    CarouselHorizontalStaggeredViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    CarouselHorizontalStaggeredViewModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);
    CarouselHorizontalStaggeredViewModelBuilder setBoundListener(OnModelBoundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> boundListener);
    CarouselHorizontalStaggeredViewModelBuilder setUnboundListener(OnModelUnboundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> unboundListener);
    CarouselHorizontalStaggeredViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> visibilityStateChangedListener);
    CarouselHorizontalStaggeredViewModelBuilder setScrollListener(OnModelVisibilityChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> scrollListener);
    CarouselHorizontalStaggeredViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... numbers);
    CarouselHorizontalStaggeredViewModelBuilder setKey(@androidx.annotation.Nullable CharSequence key);
    CarouselHorizontalStaggeredViewModelBuilder setKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselHorizontalStaggeredViewModelBuilder setKeyId(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselHorizontalStaggeredViewModelBuilder setId(long id);
    CarouselHorizontalStaggeredViewModelBuilder setIds(long id1, long id2);
    CarouselHorizontalStaggeredViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CarouselHorizontalStaggeredViewModelBuilder layout(@LayoutRes int layoutRes);
    CarouselHorizontalStaggeredViewModelBuilder id(long id);
    CarouselHorizontalStaggeredViewModelBuilder id(long id1, long id2);
    CarouselHorizontalStaggeredViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    CarouselHorizontalStaggeredViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselHorizontalStaggeredViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselHorizontalStaggeredViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);
    CarouselHorizontalStaggeredViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CarouselHorizontalStaggeredViewModelBuilder show();
    CarouselHorizontalStaggeredViewModelBuilder show(boolean show);
    CarouselHorizontalStaggeredViewModelBuilder hide();
    CarouselHorizontalStaggeredViewModelBuilder reset();
    CarouselHorizontalStaggeredViewModelBuilder setPaddingDp(int paddingDp);
}
