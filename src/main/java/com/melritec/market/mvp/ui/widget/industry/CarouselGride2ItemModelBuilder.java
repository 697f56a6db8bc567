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
 * Builder of {@link CarouselGride2ItemModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface CarouselGride2ItemModelBuilder {
    CarouselGride2ItemModelBuilder hasFixedSize(boolean hasFixedSize);

    CarouselGride2ItemModelBuilder id(long id);

    CarouselGride2ItemModelBuilder id(long id1, long id2);

    CarouselGride2ItemModelBuilder id(@Nullable CharSequence key);

    CarouselGride2ItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    CarouselGride2ItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CarouselGride2ItemModelBuilder id(@Nullable Number... otherIds);

    CarouselGride2ItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    CarouselGride2ItemModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselGride2ItemModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselGride2ItemModelBuilder paddingDp(@Dimension(unit = 0) int paddingDp);

    CarouselGride2ItemModelBuilder padding(@Nullable Carousel.Padding padding);

    CarouselGride2ItemModelBuilder paddingRes(@DimenRes int paddingRes);

    CarouselGride2ItemModelBuilder layout(@LayoutRes int layoutRes);

    CarouselGride2ItemModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    CarouselGride2ItemModelBuilder onScroll(OnModelVisibilityChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> scrollListener);

    CarouselGride2ItemModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> onVisibilityChanged);

    CarouselGride2ItemModelBuilder onVisibilityStateChanged(OnModelUnboundListener<CarouselGride2ItemModel, CarouselGride2ItemView> onVisibilityStateChanged);

    CarouselGride2ItemModelBuilder onBind(OnModelBoundListener<CarouselGride2ItemModel, CarouselGride2ItemView> onModelBoundListener);
}
