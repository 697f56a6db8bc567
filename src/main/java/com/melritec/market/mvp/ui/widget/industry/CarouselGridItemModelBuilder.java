package com.melritec.market.mvp.ui.widget.industry;

import android.view.ViewGroup;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Builder of {@link CarouselGridItemModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface CarouselGridItemModelBuilder {
    CarouselGridItemModelBuilder setHasFixedSize(boolean hasFixedSize);

    CarouselGridItemModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselGridItemModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselGridItemModelBuilder setPadding(@Nullable Carousel.Padding padding);

    CarouselGridItemModelBuilder setPaddingDp(@Dimension(unit = 0) int paddingDp);

    CarouselGridItemModelBuilder setPaddingRes(@DimenRes int paddingRes);

    CarouselGridItemModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    CarouselGridItemModelBuilder setBindListener(OnModelBoundListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder setDetachListener(OnModelUnboundListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselGridItemModel, CarouselGrideItemView> listener);

    CarouselGridItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CarouselGridItemModelBuilder id(long id);

    CarouselGridItemModelBuilder id(long firstId, long secondId);

    CarouselGridItemModelBuilder id(@Nullable CharSequence key);

    CarouselGridItemModelBuilder id(@Nullable CharSequence key, long secondId);

    CarouselGridItemModelBuilder id(@Nullable CharSequence firstKey, @Nullable CharSequence... subsequentKeys);

    CarouselGridItemModelBuilder id(@Nullable Number... numbers);

    CarouselGridItemModelBuilder layout(@LayoutRes int layoutRes);
}
