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

/** The builder of CarouselVerticalModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface InnerCarouselModelBuilder {
    InnerCarouselModelBuilder setNumViewsToShowOnScreen(float numViews);
    InnerCarouselModelBuilder setOnBindListener(OnModelBoundListener<CarouselVerticalModel, InnerCarousel> onModelBoundListener);
    InnerCarouselModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);
    InnerCarouselModelBuilder onUnbind(OnModelUnboundListener<CarouselVerticalModel, InnerCarousel> onModelUnboundListener);
    InnerCarouselModelBuilder visibilityChanged(OnModelVisibilityChangedListener<CarouselVerticalModel, InnerCarousel> onModelVisibilityChangedListener);
    InnerCarouselModelBuilder visibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselVerticalModel, InnerCarousel> onModelVisibilityStateChangedListener);
    InnerCarouselModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);
    InnerCarouselModelBuilder setPaddingRes(@DimenRes int paddingRes);
    InnerCarouselModelBuilder reset();
    InnerCarouselModelBuilder show();
    InnerCarouselModelBuilder show(boolean show);
    InnerCarouselModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback costAxisWeight);
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable Number[] ids);
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key);
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] charSequences);
    InnerCarouselModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);
    InnerCarouselModelBuilder withId(long id);
    InnerCarouselModelBuilder withId(long id1, long id2);
    InnerCarouselModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    InnerCarouselModelBuilder setHasFixedSize(boolean hasFixedSize);
    InnerCarouselModelBuilder hide();
    InnerCarouselModelBuilder id(long id);
    InnerCarouselModelBuilder id(long id1, long id2);
    InnerCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    InnerCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    InnerCarouselModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... charSequences);
    InnerCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);
    InnerCarouselModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);
    InnerCarouselModelBuilder layout(@LayoutRes int layoutRes);
    InnerCarouselModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    InnerCarouselModelBuilder setPaddingDp(int paddingDp);
}
