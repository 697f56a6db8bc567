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

/** The builder of CarouselHorizontalSnapViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface CarouselHorizontalSnapViewModelBuilder {
    CarouselHorizontalSnapViewModelBuilder setNumViewsToShowOnScreen(float numViews);
    CarouselHorizontalSnapViewModelBuilder setOnBindListener(OnModelBoundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener listener);
    CarouselHorizontalSnapViewModelBuilder setOnUnbindListener(OnModelUnboundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding newPadding);
    CarouselHorizontalSnapViewModelBuilder setPaddingRes(@DimenRes int newPaddingRes);
    CarouselHorizontalSnapViewModelBuilder reset();
    CarouselHorizontalSnapViewModelBuilder show();
    CarouselHorizontalSnapViewModelBuilder show(boolean show);
    CarouselHorizontalSnapViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CarouselHorizontalSnapViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);
    CarouselHorizontalSnapViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);
    CarouselHorizontalSnapViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);
    CarouselHorizontalSnapViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselHorizontalSnapViewModelBuilder idLong(long id);
    CarouselHorizontalSnapViewModelBuilder idLongs(long id1, long id2);
    CarouselHorizontalSnapViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    CarouselHorizontalSnapViewModelBuilder setHasFixedSize(boolean fixedSize);
    CarouselHorizontalSnapViewModelBuilder hide();
    CarouselHorizontalSnapViewModelBuilder id(long id);
    CarouselHorizontalSnapViewModelBuilder id(long id1, long id2);
    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    CarouselHorizontalSnapViewModelBuilder setInitialPrefetchItemCount(int count);
    CarouselHorizontalSnapViewModelBuilder layout(@LayoutRes int layoutRes);
    CarouselHorizontalSnapViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> newModels);
    CarouselHorizontalSnapViewModelBuilder setPaddingDp(int newPaddingDp);
}
